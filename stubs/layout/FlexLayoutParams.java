// Shim: the shrunk name layout.FlexLayoutParams for Material's ChipGroup.LayoutParams; hands on to it.
package layout;

import com.google.android.material.chip.ChipGroup;

public class FlexLayoutParams extends ChipGroup.LayoutParams {
    public FlexLayoutParams(int width, int height) {
        super(width, height);
    }
}
