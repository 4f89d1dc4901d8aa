// Stand-in for the datatransport runtime's SQLiteEventStore.Metadata (name, value).
package eventstore;

public class MetadataEntry {
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
