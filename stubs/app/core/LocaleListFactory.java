// Shim: androidx.core's LocaleListCompat.Api24Impl.createLocaleList; hands on to android.os.LocaleList.
package app.core;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListFactory {
    private LocaleListFactory() {
    }

    public static LocaleList create(Locale... locales) {
        return new LocaleList(locales);
    }
}
