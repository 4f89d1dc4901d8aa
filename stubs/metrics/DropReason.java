// Stand-in for the datatransport runtime's LogEventDropped.Reason (the library's own spelling kept).
package metrics;

public enum DropReason {
    /**
     * Two of the library's reasons; the rest are absent.
     */
    REASON_UNKNOWN, INVALID_PAYLOD
}
