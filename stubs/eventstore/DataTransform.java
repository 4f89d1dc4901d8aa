// Stand-in for the datatransport runtime's SQLiteEventStore.Function (internal, not served): one apply step.
package eventstore;

public interface DataTransform {
    Object apply(Object input);
}
