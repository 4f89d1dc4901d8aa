// Shim: the shrunk name for androidx.fragment.app.FragmentManager's back handling, as ActionDispatcher's
// default branch reaches it (pending transactions, the back callback, popping the stack, the outer
// dispatcher); it hands each step on to the served FragmentManager and OnBackPressedDispatcher.
package fragments;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;

public class FragmentStack {
    public final FragmentManager manager;
    public final BackCallback backCallback = new BackCallback();
    public final Dispatcher dispatcher;

    public FragmentStack(FragmentManager manager, OnBackPressedDispatcher outer) {
        this.manager = manager;
        this.dispatcher = new Dispatcher(outer);
    }

    public void executePending(boolean allowStateLoss) {
        // allowStateLoss is ignored; executePendingTransactions takes no such flag.
        manager.executePendingTransactions();
        backCallback.enabled = manager.getBackStackEntryCount() > 0;
    }

    public boolean popBackStack() {
        return manager.popBackStackImmediate();
    }

    public static class BackCallback {
        public boolean enabled;
    }

    public static class Dispatcher {
        private final OnBackPressedDispatcher outer;

        Dispatcher(OnBackPressedDispatcher outer) {
            this.outer = outer;
        }

        public void dispatch() {
            outer.onBackPressed();
        }
    }
}
