/*
 * Shim: the shrunk name gameservices.GameServices for Google Play Games v2's PlayGames, whose
 * getters the app calls without an Activity; hands on to the Play Games stand-in, which needs
 * none (PlayGamesSdk.initialize() must have run). signInClient().checkStatus() =
 * GamesSignInClient.isAuthenticated().
 */
package gameservices;

import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.LocalGames;
import com.google.android.gms.tasks.Task;

import games.SnapshotsClient;

public final class GameServices {
    private GameServices() {
    }

    public static SignInClient signInClient() {
        return new SignInClient(LocalGames.get().signInClient());
    }

    public static SnapshotsClient snapshotsClient() {
        return new SnapshotsClient(LocalGames.get().snapshotsClient());
    }

    public static final class SignInClient {
        private final GamesSignInClient client;

        SignInClient(GamesSignInClient client) {
            this.client = client;
        }

        public Task<AuthenticationResult> checkStatus() {
            return client.isAuthenticated();
        }
    }
}
