// Stand-in for the datatransport runtime's SynchronizationGuard.CriticalSection (not served).
package syncguard;

public interface ResultHandler {
    Object execute();
}
