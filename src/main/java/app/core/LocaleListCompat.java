/*
 * Wraps a platform LocaleList so a list can be built from a comma-separated tag string and
 * compared, hashed and printed by its contents. EMPTY comes once from a factory call with no
 * arguments.
 */
package app.core;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public static final LocaleListCompat EMPTY;
    public final LocaleListPlatform impl;

    static {
        LocaleList localeList = LocaleListFactory.create();
        EMPTY = new LocaleListCompat(new LocaleListPlatform(localeList));
    }

    public LocaleListCompat(LocaleListPlatform impl) {
        this.impl = impl;
    }

    // Builds the list from comma-separated language tags; null or empty input gives EMPTY.
    public static final LocaleListCompat forLanguageTags(String str) {
        if (str == null || str.length() == 0) {
            return EMPTY;
        }
        // A limit of -1 keeps trailing empty pieces, so "en,fr," gives three tags and the last one
        // is empty. The pieces are not trimmed.
        String[] split = str.split(",", -1);
        int length = split.length;
        Locale[] locales = new Locale[length];
        for (int index = 0; index < length; index++) {
            locales[index] = LocaleUtils.toLocale(split[index]);
        }
        LocaleList localeList = LocaleListFactory.create(locales);
        return new LocaleListCompat(new LocaleListPlatform(localeList));
    }

    public boolean equals(Object obj) {
        // Two wrappers are equal when their platform lists are equal.
        return obj instanceof LocaleListCompat && this.impl.equals(((LocaleListCompat) obj).impl);
    }

    public int hashCode() {
        return this.impl.hashCode();
    }

    public String toString() {
        return this.impl.toString();
    }
}
