// Stand-in for the datatransport runtime's TransportContext.Builder (not served).
package eventmodel;

import eventpriority.EventPriority;

public class EventContextBuilder {
    public String backendName;
    public EventPriority priority;
    public byte[] extras;

    public EventContextBuilder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public EventContextBuilder setPriority(EventPriority priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Builds without any checks, while the library's builder throws when the backend name or
     * priority is unset.
     */
    public EventContext build() {
        EventContext context = new EventContext();
        context.backendName = backendName;
        context.priority = priority;
        context.extras = extras;
        return context;
    }
}
