/*
 * Shim: the shrunk name playclients.PlayGamesSignIn for Google Play Games v2's sign-in client,
 * merged with its sign-in call (kind 2 = signIn(), any other kind = isAuthenticated()), which
 * GamesApi.execute runs. The Play Games stand-in's GamesSignInClient extends it.
 */
package playclients;

public class PlayGamesSignIn {
    public final GamesApi api;
    public final int kind;

    public PlayGamesSignIn(GamesApi api, int kind) {
        this.api = api;
        this.kind = kind;
    }
}
