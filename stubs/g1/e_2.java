// Stand-in for play-services-base's GoogleApi.Settings (b = DEFAULT_SETTINGS).
package g1;

public class e_2 {
    public static final e_2 b = new e_2();
}
