// Shim: the shrunk name Q1.h_2 for Material's ChipGroup.LayoutParams; hands on to it.
package Q1;

import com.google.android.material.chip.ChipGroup;

public class h_2 extends ChipGroup.LayoutParams {
    public h_2(int width, int height) {
        super(width, height);
    }
}
