/*
 * Shim: the shrunk name playgames.AchievementUnlocker for Google Play Games v2's
 * AchievementsClient (unlock); hands on to the Play Games stand-in.
 */
package playgames;

public final class AchievementUnlocker {
    private final GamesApiClient client;

    public AchievementUnlocker(GamesApiClient client) {
        this.client = client;
    }

    public void unlock(String achievementId) {
        client.component.games.achievementsClient().unlock(achievementId);
    }
}
