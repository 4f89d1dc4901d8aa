/*
 * Shim: the shrunk name leaderboards.PlayerScore for Google Play Games v2's
 * leaderboard.LeaderboardScore (getRawScore()). The Play Games stand-in's scores implement it.
 */
package leaderboards;

public interface PlayerScore {
    long getRawScore();
}
