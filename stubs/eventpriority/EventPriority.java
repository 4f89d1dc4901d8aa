// Stand-in for the datatransport runtime's Priority (not served).
package eventpriority;

public enum EventPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
