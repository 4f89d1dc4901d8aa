// Stand-in for play-services-base GoogleApiManager's per-API client holder (e = client, e() = connect).
package h1;

public class l_2 {
    public g1.c_2 e;

    public void e() {
    }
}
