/*
 * Stand-in for Material's SideSheetBehavior (added in Material 1.8; the served Material 1.4.0 lacks
 * it), with the members the app's shrunk copy of its setState command reads: p = the sheet view's
 * reference, s(int) = setStateInternal. No job shows a side sheet.
 */
package com.google.android.material.sidesheet;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public WeakReference<?> p;
    public int state;

    public void s(int newState) {
        state = newState;
    }
}
