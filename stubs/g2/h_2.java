// Stand-in for a merged play-services callback (h = the target it was made for).
package g2;

public class h_2 {
    public final int kind;
    public final Object h;

    public h_2(int kind, Object h) {
        this.kind = kind;
        this.h = h;
    }
}
