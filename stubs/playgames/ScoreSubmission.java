/*
 * Shim: the shrunk name playgames.ScoreSubmission for Google Play Games v2's submitScore call
 * (leaderboard id and score), which GamesApiClient.execute runs.
 */
package playgames;

public final class ScoreSubmission {
    final long score;
    final String leaderboardId;

    public ScoreSubmission(int kind, long score, String leaderboardId) {
        this.score = score;
        this.leaderboardId = leaderboardId;
    }
}
