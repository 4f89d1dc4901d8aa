/*
 * Shim: the shrunk name playgames.GamesApiClient for Google Play Games v2's leaderboards and
 * achievements clients (execute(ScoreSubmission) = LeaderboardsClient.submitScore); hands on to
 * the Play Games stand-in.
 */
package playgames;

public final class GamesApiClient {
    final GamesComponent component;

    public GamesApiClient(GamesComponent component, int kind) {
        this.component = component;
    }

    public void execute(ScoreSubmission submission) {
        component.games.leaderboardsClient().submitScore(submission.leaderboardId, submission.score);
    }
}
