/*
 * Shim: the shrunk name games.GamesSetup for Google Play Games v2's PlayGamesSdk (prepare =
 * initialize); hands on to the Play Games stand-in.
 */
package games;

import android.content.Context;

import com.google.android.gms.games.PlayGamesSdk;

public final class GamesSetup {
    private GamesSetup() {
    }

    public static void prepare(Context context) {
        PlayGamesSdk.initialize(context);
    }
}
