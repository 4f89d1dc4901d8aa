/*
 * Stand-in for Google Play Games v2 (not served here): leaderboards kept on this device (see
 * LocalGames). A leaderboard keeps the player's highest score; the time span and collection
 * asked for do not change the answer.
 */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class LeaderboardsClient {
    static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.VIEW_LEADERBOARD_SCORES";
    static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";

    private final LocalGames games;

    LeaderboardsClient(LocalGames games) {
        this.games = games;
    }

    /** Answers null data when the player has no score on the leaderboard yet. */
    public Task<AnnotatedData<LeaderboardScore>> loadCurrentPlayerLeaderboardScore(
            String leaderboardId, int timeSpan, int collection) {
        if (!games.isSignedIn()) {
            return LocalGames.signInRequired();
        }
        long best = games.bestScore(leaderboardId);
        LeaderboardScore score = best < 0 ? null : new LocalLeaderboardScore(best);
        return Tasks.forResult(new AnnotatedData<>(score));
    }

    public void submitScore(String leaderboardId, long score) {
        games.submitScore(leaderboardId, score);
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        if (!games.isSignedIn()) {
            return LocalGames.signInRequired();
        }
        Intent intent = new Intent(ACTION_SHOW_LEADERBOARD)
                .setPackage(games.context.getPackageName())
                .putExtra(EXTRA_LEADERBOARD_ID, leaderboardId)
                .putExtra("rawScore", games.bestScore(leaderboardId));
        return Tasks.forResult(intent);
    }
}
