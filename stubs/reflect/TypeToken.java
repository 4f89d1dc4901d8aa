// Shim: the shrunk name reflect.TypeToken for Gson's TypeToken: getType() is the type argument a
// subclass gives it, as TypeToken's own.
package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeToken<T> {
    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
