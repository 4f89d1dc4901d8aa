// Shim: the shrunk name H2.e_2 for kotlin.SynchronizedLazyImpl; hands on to kotlin.LazyKt.lazy.
package H2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class e_2 implements Lazy {
    private final Lazy lazy;

    public e_2(Function0 initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
