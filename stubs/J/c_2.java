// Shim: the shrunk name J.c_2 for androidx.core.text.ICUCompat (b = ULocale.forLocale, a = addLikelySubtags,
// c = getScript); hands on to android.icu.util.ULocale.
package J;

import android.icu.util.ULocale;

import java.util.Locale;

public final class c_2 {
    private c_2() {
    }

    public static ULocale b(Locale locale) {
        return ULocale.forLocale(locale);
    }

    public static ULocale a(ULocale locale) {
        return ULocale.addLikelySubtags(locale);
    }

    public static String c(ULocale locale) {
        return locale.getScript();
    }
}
