// Stand-in for a merged library class: Material's BottomSheetBehavior.StateSettlingTracker (c = posted,
// e = behavior, b = target state, c(int) = continueSettling) and play-services' TaskApiCall.Builder
// (b() = builder(), b = method key, e = features, c = auto-resolve, d = call, a() = build()).
package M1;

public class f {
    public boolean c;
    public Object e;
    public int b;
    public Object d;

    public static f b() {
        return new f();
    }

    public void c(int state) {
        b = state;
    }

    /**
     * Gives the builder itself, not the built TaskApiCall that play-services' build() returns.
     */
    public Object a() {
        return this;
    }
}
