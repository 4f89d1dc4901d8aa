// Stand-in for the shrunk name r2.b_2, an encoding exception of a merged library role; no job reaches it.
package r2;

public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
