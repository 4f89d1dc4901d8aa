/*
 * Shim: the shrunk name playgames.GamesComponents for Google Play Games v2's lookup of the
 * games component of the initialized SDK; hands on to the Play Games stand-in.
 */
package playgames;

import com.google.android.gms.games.LocalGames;

public final class GamesComponents {
    private GamesComponents() {
    }

    public static GamesComponent from(LocalGames games) {
        return new GamesComponent(games);
    }
}
