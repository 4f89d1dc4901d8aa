package app.lessons;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Reads and writes the app's counters and settings in the "sharedPrefs" file. The one preferences
 * object is reached under the names its callers use: prefs, preferences and sharedPreferences.
 */
public final class SharedPreferencesHandler {
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    public SharedPreferencesHandler(Context context) {
        prefs = context.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // All three names refer to one object, so a write through any of them is seen through the
        // others.
        preferences = prefs;
        sharedPreferences = prefs;
    }

    /** Stored int for key, 0 when none was saved. */
    public int load(String key) {
        return prefs.getInt(key, 0);
    }

    public int getInt(String key) {
        return load(key);
    }

    public void save(String key, int value) {
        // apply() writes to disk in the background, but the new value is readable from prefs at
        // once.
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * Switches between night and day mode, keeps the choice in "DarkModeSetting" and applies it.
     * With no saved choice the current look of the screen decides which way to switch.
     */
    public void toggleDarkMode(View view) {
        // With -1 (follow system) or any value other than YES or NO, the screen's current night
        // flag decides.
        int mode = prefs.getInt("DarkModeSetting", -1);
        boolean night;
        if (mode == AppCompatDelegate.MODE_NIGHT_YES) {
            night = true;
        } else if (mode == AppCompatDelegate.MODE_NIGHT_NO) {
            night = false;
        } else {
            int uiMode = view.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            night = uiMode == Configuration.UI_MODE_NIGHT_YES;
        }
        // The choice always flips: a night screen switches to MODE_NIGHT_NO and a day screen to
        // MODE_NIGHT_YES.
        int newMode = night ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES;
        save("DarkModeSetting", newMode);
        // The choice is saved before it is applied, so it persists even when setDefaultNightMode
        // recreates activities.
        AppCompatDelegate.setDefaultNightMode(newMode);
    }
}
