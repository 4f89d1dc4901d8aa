/*
 * Shim: the shrunk name gamesresults.ScoreResult for Google Play Games v2's AnnotatedData (field
 * data = get()). The Play Games stand-in's com.google.android.gms.games.AnnotatedData extends it.
 */
package gamesresults;

public class ScoreResult {
    public final Object data;

    protected ScoreResult(Object data) {
        this.data = data;
    }
}
