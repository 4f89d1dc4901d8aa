/*
 * Stand-in for Google Play Games v2 (not served here): the clients of the signed-in player, which
 * work on this device's kept state (see LocalGames). They fail as Play Games does when
 * PlayGamesSdk.initialize() has not run.
 */
package com.google.android.gms.games;

import android.app.Activity;

public final class PlayGames {
    private PlayGames() {
    }

    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        return LocalGames.get().signInClient();
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity) {
        return LocalGames.get().leaderboardsClient();
    }

    public static AchievementsClient getAchievementsClient(Activity activity) {
        return LocalGames.get().achievementsClient();
    }

    public static SnapshotsClient getSnapshotsClient(Activity activity) {
        return LocalGames.get().snapshotsClient();
    }
}
