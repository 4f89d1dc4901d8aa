// Stand-in for androidx.fragment.app.FragmentManager (x = execPendingActions).
package Z;

public class J_2 {
    /**
     * Runs nothing and answers false, unlike FragmentManager, which runs pending transactions.
     */
    public boolean x(boolean allowStateLoss) {
        return false;
    }
}
