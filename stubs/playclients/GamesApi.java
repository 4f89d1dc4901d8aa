/*
 * Shim: the shrunk name playclients.GamesApi for Google Play Games v2's games API connection;
 * execute runs a sign-in call (PlayGamesSignIn) on the Play Games stand-in's state.
 */
package playclients;

import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.LocalGames;
import com.google.android.gms.tasks.Task;

public class GamesApi {
    final LocalGames games;

    public GamesApi(LocalGames games) {
        this.games = games;
    }

    public static Task<AuthenticationResult> execute(PlayGamesSignIn call) {
        return call.kind == 2 ? call.api.games.signIn() : call.api.games.authenticationResult();
    }
}
