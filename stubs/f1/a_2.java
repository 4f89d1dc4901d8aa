// Stand-in for play-services-base's ConnectionResult (status code only).
package f1;

public class a_2 {
    public final int statusCode;

    public a_2(int statusCode) {
        this.statusCode = statusCode;
    }
}
