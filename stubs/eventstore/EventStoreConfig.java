// Stand-in for the datatransport runtime's EventStoreConfig (loadBatchSize).
package eventstore;

public class EventStoreConfig {
    public int loadBatchSize = 200;
}
