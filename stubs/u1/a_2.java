// Stand-in for the Play Games app-shortcuts sync result (four shortcut lists).
package u1;

public class a_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public a_2(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
