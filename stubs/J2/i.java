// Shim: the shrunk name J2.i for kotlin.collections.builders.SetBuilder (g = the backing set).
package J2;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class i extends AbstractSet<Object> {
    public final Set<Object> g = new LinkedHashSet<>();

    @Override
    public boolean add(Object element) {
        return g.add(element);
    }

    @Override
    public Iterator<Object> iterator() {
        return g.iterator();
    }

    @Override
    public int size() {
        return g.size();
    }
}
