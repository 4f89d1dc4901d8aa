package sheet;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * The lesson drop-down built by {@link SheetBuilder}: a popup below its anchor (or at the bottom
 * of the screen when it has none) that a touch outside closes when it is cancelable.
 */
public final class SheetDialog {
    public final View contentView;
    public final PopupWindow window;
    private final View anchorView;
    private final int gravity;

    SheetDialog(SheetBuilder builder) {
        contentView = builder.contentView;
        anchorView = builder.anchorView;
        gravity = builder.gravity;
        // The focusable flag follows cancelable.
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, builder.cancelable);
        window.setBackgroundDrawable(new ColorDrawable(builder.color));
        // Outside touches reach the popup when either flag is set.
        window.setOutsideTouchable(builder.cancelable || builder.outsideTouch);
    }

    /** Shows the drop-down under its anchor. */
    public void prepareShow() {
        // The anchor has no window token until it is attached. It is then shown at the root with
        // gravity instead.
        if (anchorView != null && anchorView.getWindowToken() != null) {
            window.showAsDropDown(anchorView);
        } else if (anchorView != null) {
            window.showAtLocation(anchorView.getRootView(), gravity | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void dismiss() {
        window.dismiss();
    }
}
