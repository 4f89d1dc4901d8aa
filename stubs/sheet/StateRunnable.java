// Shim: the shrunk name sheet.StateRunnable for the settle runnable of Material's SideSheetBehavior
// (kind 1: set the target state); hands on to the stand-in's s(int).
package sheet;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class StateRunnable implements Runnable {
    private final int state;
    private final int kind;
    private final Object target;

    public StateRunnable(int state, int kind, Object target) {
        this.state = state;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((SideSheetBehavior) target).s(state);
    }
}
