/*
 * Locale helpers. One parses a single language tag; the other decides whether two locales match by
 * language and then by script or country, treating the en-XA and ar-XB pseudo-locales as matching
 * only themselves.
 */
package app.core;

import java.util.Locale;

public abstract class LocaleUtils {
    public static final Locale[] unsupportedDuplicatedLanguagePseudoLocales = {new Locale("en", "XA"), new Locale("ar", "XB")};

    public static Locale toLocale(String str) {
        return Locale.forLanguageTag(str);
    }

    // Same language and script; pseudo-locales never match another locale.
    public static boolean areLocalesEquivalent(Locale locale, Locale locale2) {
        if (locale.equals(locale2)) {
            return true;
        }
        if (!locale.getLanguage().equals(locale2.getLanguage())) {
            return false;
        }
        for (Locale pseudoLocale : unsupportedDuplicatedLanguagePseudoLocales) {
            if (pseudoLocale.equals(locale)) {
                return false;
            }
        }
        for (Locale pseudoLocale : unsupportedDuplicatedLanguagePseudoLocales) {
            if (pseudoLocale.equals(locale2)) {
                return false;
            }
        }
        String script = J.c_2.c(J.c_2.a(J.c_2.b(locale)));
        // With an empty script, an empty country on the first locale matches any country. When
        // both scripts are empty, "fr" against "fr-CA" is true while "fr-FR" against "fr-CA" is
        // false.
        if (script.isEmpty()) {
            String country = locale.getCountry();
            return country.isEmpty() || country.equals(locale2.getCountry());
        }
        // Otherwise the second locale's script, derived the same way, must be equal, and countries
        // are ignored.
        return script.equals(J.c_2.c(J.c_2.a(J.c_2.b(locale2))));
    }
}
