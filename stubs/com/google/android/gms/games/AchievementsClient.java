/*
 * Stand-in for Google Play Games v2 (not served here): achievements kept on this device (see
 * LocalGames).
 */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

/**
 * A class here, not an interface as in Play Games v2; unlocks and the achievements intent come
 * from LocalGames state.
 */
public class AchievementsClient {
    static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.android.gms.games.VIEW_ACHIEVEMENTS";

    private final LocalGames games;

    AchievementsClient(LocalGames games) {
        this.games = games;
    }

    public void unlock(String achievementId) {
        games.unlock(achievementId);
    }

    public Task<Intent> getAchievementsIntent() {
        if (!games.isSignedIn()) {
            return LocalGames.signInRequired();
        }
        Intent intent = new Intent(ACTION_SHOW_ACHIEVEMENTS)
                .setPackage(games.context.getPackageName())
                .putStringArrayListExtra("unlocked", new ArrayList<>(games.unlockedAchievements()));
        return Tasks.forResult(intent);
    }
}
