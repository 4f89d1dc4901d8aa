// Stand-in for the datatransport runtime's Uploader (its two stores).
package uploader;

public class EventUploader {
    public Object eventStore;
    public Object metricsStore;
}
