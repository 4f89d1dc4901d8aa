/*
 * Shim: the shrunk name playgames.GamesComponent for Google Play Games v2's games component of
 * the initialized SDK; holds the Play Games stand-in's state.
 */
package playgames;

import com.google.android.gms.games.LocalGames;

public final class GamesComponent {
    final LocalGames games;

    GamesComponent(LocalGames games) {
        this.games = games;
    }
}
