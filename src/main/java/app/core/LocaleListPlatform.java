/*
 * Holds a LocaleList, cast from the constructor's Object argument, and delegates equals, hashCode
 * and toString to that list.
 */
package app.core;

import android.os.LocaleList;

public final class LocaleListPlatform {
    public final LocaleList list;

    public LocaleListPlatform(Object list) {
        this.list = (LocaleList) list;
    }

    public boolean equals(Object obj) {
        return this.list.equals(((LocaleListPlatform) obj).list);
    }

    public int hashCode() {
        return this.list.hashCode();
    }

    public String toString() {
        return this.list.toString();
    }
}
