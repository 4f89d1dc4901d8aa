// Stand-in for the datatransport runtime's EventInternal.Builder (not served).
package eventmodel;

import java.util.HashMap;
import java.util.Map;

public class EventRecordBuilder {
    final Map<String, String> metadata = new HashMap<>();

    public EventRecordBuilder addMetadata(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    /**
     * Has no checks for required fields, unlike the library's builder, which throws when they are
     * unset.
     */
    public EventRecord build() {
        EventRecord record = new EventRecord();
        record.metadata.putAll(metadata);
        return record;
    }
}
