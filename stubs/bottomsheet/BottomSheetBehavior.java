// Stand-in for the private members of Material's BottomSheetBehavior that DeferredTaskRunner kind 3
// reads (M_3 = viewDragHelper, L_3 = state, D = setStateInternal).
package bottomsheet;

public class BottomSheetBehavior {
    public U.e_2 M_3;
    public int L_3;

    /**
     * Only stores the state; Material's setStateInternal also notifies callbacks.
     */
    public void D(int state) {
        L_3 = state;
    }
}
