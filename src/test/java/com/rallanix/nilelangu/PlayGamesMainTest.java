/*
 * Drives the main screen's Play Games features under Robolectric by writing sign-in state and
 * leaderboard scores into a private shared-preferences file, then checking toasts, started
 * activities, saved preferences and the cloud save file. Each test seeds the player through the
 * MainScreenTest helpers before calling MainScreenTest.start(), so anything written before start
 * is what start-up sees. The main looper is idled after each click so that queued work and toasts
 * have run before the assertions.
 */
package com.rallanix.nilelangu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** J6-J9: the Play Games parts of the main screen, against the Play Games stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlayGamesMainTest {

    /**
     * Opens the same preferences file on every call; its keys "signedIn" and "leaderboardScore_"
     * plus the board id are what these tests write to choose the Play Games outcome.
     */
    private static SharedPreferences games() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("play_games_standin", Context.MODE_PRIVATE);
    }

    /**
     * Marks the player signed in and stores the score under a key built from the leaderboard
     * string resource, so signedIn(120) writes 120 under leaderboardScore_ plus that id. commit()
     * writes synchronously, so the value is there before the next call.
     */
    private static void signedIn(long leaderboardScore) {
        String board = RuntimeEnvironment.getApplication().getString(R.string.leaderboard_nile_lover);
        games().edit().putBoolean("signedIn", true).putLong("leaderboardScore_" + board, leaderboardScore).commit();
    }

    /**
     * The snapshot file game_save in the play_games_snapshots folder of the app's files directory;
     * the empty-save test reads the JSON written there.
     */
    private static File saveFile() {
        return new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), "play_games_snapshots"), "game_save");
    }

    @Test
    public void achievementsAndLeaderboardOpenWhenSignedInAndToastWhenNot() {
        MainScreenTest.savedPlayer(10, 1, MainScreenTest.today());
        MainActivity activity = MainScreenTest.start();
        activity.findViewById(R.id.achievementsButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("Failed to show achievements"));
        activity.findViewById(R.id.leaderboardButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("Failed to show Leaderboard"));

        // The sign-in comes after the activity has started, yet the clicks below open screens, so
        // the outcome depends on the sign-in state at click time rather than at start.
        signedIn(5);
        activity.findViewById(R.id.leaderboardButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The leaderboard is opened for a result, and its intent must carry the resource's
        // leaderboard id under the Play Games LEADERBOARD_ID extra.
        ShadowActivity.IntentForResult shown = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(shown);
        assertEquals(activity.getString(R.string.leaderboard_nile_lover),
                shown.intent.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));
        activity.findViewById(R.id.achievementsButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void signedOutPlayerIsAskedOnceAndThePromptFlagClearsAfterFiveMinutes() {
        // Only a streak and today's day are seeded and nothing is signed in, so start-up finds the
        // player signed out.
        MainScreenTest.prefs().edit().putInt("STREAK", 1).putInt("savedDay", MainScreenTest.today()).commit();
        MainScreenTest.start();
        assertTrue(MainScreenTest.prefs().getBoolean("signInPromptShown", false));
        // The prompt shown at start ends with the player signed in, so both the prompt flag and
        // the sign-in state are set.
        assertTrue(games().getBoolean("signedIn", false));

        // Advancing the fake clock by five minutes runs the delayed clearing of the flag. The
        // default of true in the next check makes a missing key fail as well, so the key must
        // exist and be false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertFalse(MainScreenTest.prefs().getBoolean("signInPromptShown", true));
    }

    @Test
    public void zeroPointsAreRestoredFromTheLeaderboard() {
        // The leaderboard holds 120 while the saved points are 0, so start-up takes the
        // leaderboard value, and both the stored POINTS and the points text must read 120.
        signedIn(120);
        MainScreenTest.savedPlayer(0, 1, MainScreenTest.today());
        MainActivity activity = MainScreenTest.start();

        assertEquals(120, MainScreenTest.prefs().getInt("POINTS", -1));
        assertEquals("120", ((TextView) activity.findViewById(R.id.pointsView)).getText().toString());
    }

    @Test
    public void emptyCloudSaveIsResetAndSavedAndFailureIsToasted() throws Exception {
        signedIn(5);
        MainScreenTest.savedPlayer(10, 1, MainScreenTest.today());
        MainScreenTest.start();

        // Starting while signed in writes a snapshot, and its JSON must be an array of objects
        // reset to progress 0 for language cop.
        String json = new String(Files.readAllBytes(saveFile().toPath()), StandardCharsets.UTF_8);
        assertTrue(json, json.startsWith("[{") && json.contains("\"language\":\"cop\"") && json.contains("\"progress\":0"));

        // Signing out and starting again makes the game data fail to load, which is reported by
        // the toast checked below.
        games().edit().putBoolean("signedIn", false).commit();
        MainScreenTest.start();
        assertEquals("Cannot Load Game Data, Verify Internet Connection", ShadowToast.getTextOfLatestToast());
    }
}
