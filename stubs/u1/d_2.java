// Stand-in for the Play Games app-shortcuts API client (i = its API key; b = doRead).
package u1;

import android.content.Context;

public class d_2 {
    public static final Object i = new Object();

    public d_2(Context context, Object activity, Object api, g1.a_2 options, g1.e_2 settings) {
    }

    public G1.o_2 b(int kind, Object call) {
        return new G1.o_2();
    }
}
