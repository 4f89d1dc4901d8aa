// Shim: the shrunk name a.a_2 for androidx.appcompat.content.res.AppCompatResources; hands on to it.
package a;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

public final class a_2 {
    private a_2() {
    }

    /** AppCompatResources.getColorStateList */
    public static ColorStateList j(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }
}
