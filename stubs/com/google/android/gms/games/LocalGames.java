/*
 * Stand-in for Google Play Games v2 (not served here): the state behind this stand-in's clients,
 * kept on this device. Not part of the Play Games API. The player is signed out at first;
 * signIn() signs in and is remembered. Scores and unlocked achievements are kept in a private
 * SharedPreferences file of the stand-in, saved games as files under the app's files directory.
 * While signed out, leaderboards, achievements and saved games fail with SIGN_IN_REQUIRED, as
 * Play Games does.
 */
package com.google.android.gms.games;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public final class LocalGames {
    static final String NOT_INITIALIZED =
            "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.";
    private static final String PREFS = "play_games_standin";
    private static final String KEY_SIGNED_IN = "signedIn";
    private static final String KEY_ACHIEVEMENTS = "unlockedAchievements";
    private static final String KEY_SCORE = "leaderboardScore_";
    private static final String KEY_DESCRIPTION = "snapshotDescription_";

    private static volatile LocalGames instance;

    final Context context;
    private final SharedPreferences prefs;

    private LocalGames(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Idempotent for one application; a new application (as in a fresh test) gets fresh state. */
    static void initialize(Context context) {
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        synchronized (LocalGames.class) {
            if (instance == null || instance.context != app) {
                instance = new LocalGames(app);
                playgames.PlayGamesSdkState.initializedSdk = instance;
            }
        }
    }

    /** The state of the initialized SDK; fails as Play Games does before PlayGamesSdk.initialize(). */
    public static LocalGames get() {
        LocalGames games = instance;
        if (games == null) {
            throw new IllegalStateException(NOT_INITIALIZED);
        }
        return games;
    }

    public GamesSignInClient signInClient() {
        return new GamesSignInClient(this);
    }

    public LeaderboardsClient leaderboardsClient() {
        return new LeaderboardsClient(this);
    }

    public AchievementsClient achievementsClient() {
        return new AchievementsClient(this);
    }

    public SnapshotsClient snapshotsClient() {
        return new SnapshotsClient(this);
    }

    boolean isSignedIn() {
        return prefs.getBoolean(KEY_SIGNED_IN, false);
    }

    public Task<AuthenticationResult> authenticationResult() {
        return Tasks.forResult(new AuthenticationResult(isSignedIn()));
    }

    public Task<AuthenticationResult> signIn() {
        prefs.edit().putBoolean(KEY_SIGNED_IN, true).apply();
        return Tasks.forResult(new AuthenticationResult(true));
    }

    static <T> Task<T> signInRequired() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
    }

    /** The best score of the player on a leaderboard, or -1 when the player has none. */
    synchronized long bestScore(String leaderboardId) {
        return prefs.getLong(KEY_SCORE + leaderboardId, -1L);
    }

    /** A leaderboard keeps the player's highest score. */
    public synchronized void submitScore(String leaderboardId, long score) {
        if (!isSignedIn()) {
            return;
        }
        if (score > bestScore(leaderboardId)) {
            prefs.edit().putLong(KEY_SCORE + leaderboardId, score).apply();
        }
    }

    public synchronized void unlock(String achievementId) {
        if (!isSignedIn()) {
            return;
        }
        Set<String> unlocked = new HashSet<>(prefs.getStringSet(KEY_ACHIEVEMENTS, new HashSet<>()));
        if (unlocked.add(achievementId)) {
            prefs.edit().putStringSet(KEY_ACHIEVEMENTS, unlocked).apply();
        }
    }

    synchronized Set<String> unlockedAchievements() {
        return new HashSet<>(prefs.getStringSet(KEY_ACHIEVEMENTS, new HashSet<>()));
    }

    File snapshotFile(String uniqueName) {
        return new File(new File(context.getFilesDir(), "play_games_snapshots"), uniqueName);
    }

    String snapshotDescription(String uniqueName) {
        return prefs.getString(KEY_DESCRIPTION + uniqueName, null);
    }

    void setSnapshotDescription(String uniqueName, String description) {
        prefs.edit().putString(KEY_DESCRIPTION + uniqueName, description).apply();
    }
}
