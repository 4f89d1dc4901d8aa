/*
 * Shim: the shrunk name C1.q_2 for Google Play Games v2's PlayGamesSdk (b = initialize); hands on
 * to the Play Games stand-in.
 */
package C1;

import android.content.Context;

import com.google.android.gms.games.PlayGamesSdk;

public final class q_2 {
    private q_2() {
    }

    public static void b(Context context) {
        PlayGamesSdk.initialize(context);
    }
}
