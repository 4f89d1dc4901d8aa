package sheet;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallanix.nilelangu.R;

/**
 * Builds the lesson drop-down: the options of one lesson (level counter, Practice, Study, Quiz,
 * Unlock) in a popup anchored to the tapped row button.
 */
public final class SheetBuilder {
    public final Context context;
    public View anchorView;
    public int gravity = Gravity.BOTTOM;
    public String title = "";
    public int color;
    public boolean cancelable = true;
    public boolean outsideTouch;
    public boolean expanded;
    public boolean showArrow;
    public boolean showTail;
    public View contentView;

    public SheetBuilder(Context context) {
        this.context = context;
    }

    /** Inflates the drop-down's content. */
    public void prepare() {
        // With no parent, the root's layout size is ignored, and the PopupWindow sets the size
        // instead.
        contentView = LayoutInflater.from(context).inflate(R.layout.lesson_drop_down, null, false);
        // color must be set before prepare or build, because it is read only here.
        contentView.setBackgroundColor(color);
    }

    public SheetDialog build() {
        // Content prepared earlier is kept. Calling prepare again would replace it.
        if (contentView == null) {
            prepare();
        }
        return new SheetDialog(this);
    }
}
