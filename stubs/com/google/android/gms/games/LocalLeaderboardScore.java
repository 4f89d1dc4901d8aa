/*
 * Stand-in for Google Play Games v2 (not served here): a score kept on this device.
 */
package com.google.android.gms.games;

import com.google.android.gms.games.leaderboard.LeaderboardScore;

final class LocalLeaderboardScore implements LeaderboardScore {
    private final long rawScore;

    LocalLeaderboardScore(long rawScore) {
        this.rawScore = rawScore;
    }

    @Override
    public long getRawScore() {
        return rawScore;
    }
}
