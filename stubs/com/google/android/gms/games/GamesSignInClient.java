/*
 * Stand-in for Google Play Games v2 (not served here): sign-in of the player on this device. The
 * player is signed out at first; signIn() signs in and is remembered. It extends the app's
 * shrunk name playclients.PlayGamesSignIn, whose api field the app's sign-in prompt reads.
 */
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;

import playclients.GamesApi;
import playclients.PlayGamesSignIn;

public class GamesSignInClient extends PlayGamesSignIn {
    private final LocalGames games;

    GamesSignInClient(LocalGames games) {
        super(new GamesApi(games), 0);
        this.games = games;
    }

    public Task<AuthenticationResult> isAuthenticated() {
        return games.authenticationResult();
    }

    public Task<AuthenticationResult> signIn() {
        return games.signIn();
    }
}
