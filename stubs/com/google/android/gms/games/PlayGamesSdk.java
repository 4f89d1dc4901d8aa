/*
 * Stand-in for Google Play Games v2 (not served here): SDK start-up. It readies this stand-in's
 * on-device state (see LocalGames).
 */
package com.google.android.gms.games;

import android.content.Context;

public final class PlayGamesSdk {
    private PlayGamesSdk() {
    }

    public static void initialize(Context context) {
        LocalGames.initialize(context);
    }
}
