// Stand-in for the datatransport runtime's TransportContext (not served).
package eventmodel;

import eventpriority.EventPriority;

public class EventContext {
    public String backendName;
    public EventPriority priority;
    public byte[] extras;

    public static EventContextBuilder builder() {
        // Priority starts null here; the library's builder() presets DEFAULT.
        return new EventContextBuilder();
    }
}
