// Stand-in for the datatransport runtime's PersistedEvent (id, backend name, event).
package eventstore;

import eventmodel.EventRecord;

public class StoredEvent {
    public final long id;
    public final String backendName;
    public final EventRecord event;

    public StoredEvent(long id, String backendName, EventRecord event) {
        this.id = id;
        this.backendName = backendName;
        this.event = event;
    }
}
