/*
 * Stand-in for Google Play Games v2 (not served here): a score kept on this device. It also
 * answers to the app's shrunk name leaderboards.PlayerScore.
 */
package com.google.android.gms.games;

import com.google.android.gms.games.leaderboard.LeaderboardScore;

import leaderboards.PlayerScore;

final class LocalLeaderboardScore implements LeaderboardScore, PlayerScore {
    private final long rawScore;

    LocalLeaderboardScore(long rawScore) {
        this.rawScore = rawScore;
    }

    @Override
    public long getRawScore() {
        return rawScore;
    }
}
