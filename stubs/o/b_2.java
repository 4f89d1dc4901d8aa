// Shim: the shrunk name o.b_2 for androidx.arch.core.internal.SafeIterableMap's iterator; hands on to an Iterator.
package o;

import java.util.Iterator;

public class b_2 implements Iterator<Object> {
    private final Iterator<?> iterator;

    public b_2(Iterator<?> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
