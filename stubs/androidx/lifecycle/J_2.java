// Stand-in for androidx.lifecycle.LiveData's post-value state (a = lock, f = pending value, k = NOT_SET,
// g = setValue), which LiveData keeps package-private.
package androidx.lifecycle;

public class J_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public Object f = k;
    public Object value;

    /**
     * Only stores the value; LiveData also checks the main thread and notifies observers.
     */
    public void g(Object newValue) {
        value = newValue;
    }
}
