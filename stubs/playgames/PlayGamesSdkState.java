/*
 * Shim: the shrunk name playgames.PlayGamesSdkState for Google Play Games v2's SDK state:
 * initializedSdk is set by the Play Games stand-in's PlayGamesSdk.initialize(); current() answers
 * the stand-in's state (com.google.android.gms.games.LocalGames).
 */
package playgames;

import com.google.android.gms.games.LocalGames;

public final class PlayGamesSdkState {
    public static volatile Object initializedSdk;

    private PlayGamesSdkState() {
    }

    public static LocalGames current() {
        return LocalGames.get();
    }
}
