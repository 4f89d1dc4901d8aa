// Shim: the shrunk name C.q_2 for androidx.core.content.res.ResourcesCompat's font loading; hands on to
// ResourcesCompat.getFont.
package C;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class q_2 {
    private q_2() {
    }

    public static Typeface b(Context context, int id, TypedValue value, int style, m.S_2 callback,
                             boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        // Style, callback and flags are ignored here; ResourcesCompat's own loader uses them.
        return ResourcesCompat.getFont(context, id);
    }
}
