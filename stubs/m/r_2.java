// Shim: the shrunk name m.r_2 for androidx.appcompat.widget.AppCompatDrawableManager; its resource manager
// (field a) lookup f() hands on to AppCompatResources.getDrawable.
package m;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class r_2 {
    private static final r_2 INSTANCE = new r_2();
    public final r_2 a = this;

    public static r_2 a() {
        return INSTANCE;
    }

    public Drawable f(Context context, int resId, boolean failIfNotKnown) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
