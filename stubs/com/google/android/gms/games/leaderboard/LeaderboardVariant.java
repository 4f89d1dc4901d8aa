/*
 * Stand-in for Google Play Games v2 (not served here): leaderboard variant constants the app
 * names. This stand-in keeps one all-time public score per leaderboard.
 */
package com.google.android.gms.games.leaderboard;

public interface LeaderboardVariant {
    int TIME_SPAN_ALL_TIME = 2;
    int COLLECTION_PUBLIC = 0;
}
