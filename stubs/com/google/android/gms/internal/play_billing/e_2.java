// Shim: the shrunk name play_billing.e_2 for the immutable list that Play Billing keeps its purchase
// parameters in (o = copyOf); hands on to java.util.Collections.unmodifiableList.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class e_2 extends AbstractList<Object> {
    private final List<Object> items;

    private e_2(Collection<?> source) {
        items = Collections.unmodifiableList(new ArrayList<Object>(source));
    }

    public static e_2 o(Collection<?> source) {
        return new e_2(source);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
