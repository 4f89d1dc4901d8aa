/*
 * Stand-in for Google Play Games v2 (not served here): the SDK's app-shortcut trampoline
 * activity, with only the member the app reads (g = the intent it forwards). Nothing in this app
 * starts it.
 */
package com.google.android.gms.games.internal.v2.appshortcuts;

import android.app.Activity;
import android.content.Intent;

public class PlayGamesAppShortcutsActivity extends Activity {
    public Intent g;
}
