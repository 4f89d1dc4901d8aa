// Shim: the shrunk name C2.a_2 for Gson's TypeToken: getType() is the type argument a
// subclass gives it, as TypeToken's own.
package C2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {
    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
