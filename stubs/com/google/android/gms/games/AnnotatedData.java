/*
 * Stand-in for Google Play Games v2 (not served here): data as a client answers it. It extends
 * the app's shrunk name gamesresults.ScoreResult, whose field data the app reads.
 */
package com.google.android.gms.games;

import gamesresults.ScoreResult;

public final class AnnotatedData<T> extends ScoreResult {
    AnnotatedData(T data) {
        super(data);
    }

    @SuppressWarnings("unchecked")
    public T get() {
        return (T) data;
    }
}
