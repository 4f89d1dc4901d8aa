// Stand-in for the datatransport runtime's EventInternal (not served): its metadata only.
package eventmodel;

import java.util.HashMap;
import java.util.Map;

public class EventRecord {
    public final Map<String, String> metadata = new HashMap<>();

    public EventRecordBuilder toBuilder() {
        EventRecordBuilder builder = new EventRecordBuilder();
        builder.metadata.putAll(metadata);
        return builder;
    }
}
