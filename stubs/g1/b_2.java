// Stand-in for play-services-base's Api.ApiOptions holder (a = NO_OPTIONS).
package g1;

public class b_2 {
    public static final a_2 a = new a_2();
}
