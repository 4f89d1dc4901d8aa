/*
 * Holds a streak, points, a saved day and two TextViews, but equality, hashing and text ignore all
 * of them: any two instances are equal, every hash is 0 and toString always returns the same
 * string.
 */
package app.lessons;

import android.widget.TextView;

public final class LessonProgress {
    public int streak;
    public TextView streakView;
    public int points;
    public int earnedPoints;
    public TextView pointsView;
    public int savedDay;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonProgress)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(0);
    }

    public final String toString() {
        return "streaknPoints(input=" + 0 + ')';
    }
}
