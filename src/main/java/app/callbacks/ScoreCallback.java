package app.callbacks;

/**
 * Receives the player's leaderboard score once it has been loaded.
 */
public interface ScoreCallback {
    /**
     * points holds the player's score as the leaderboard returned it.
     */
    void onScore(int points);
}
