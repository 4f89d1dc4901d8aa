/*
 * Holds one menu lesson row with value semantics. The constructor rejects a null drawable or
 * lessonName, so both string fields are never null and hashCode can call their hashCode directly.
 * equals and hashCode both cover all nine fields, and toString lists them.
 */
package app.db.queries;

import kotlin.jvm.internal.Intrinsics;

public final class MenuCopItem {

    public final int uid;
    public final int lessonID;
    public final int learnNum;
    /**
     * level and progress are the only non-final fields, and both take part in equals and hashCode.
     * Changing either on an item held as a key in a hash-based set or map changes its hash while
     * it is stored there.
     */
    public int level;
    public int progress;

    public final int maxLevel;
    public final int cols;
    public final String drawable;

    public final String lessonName;

    /**
     * Throws from Intrinsics.checkNotNullParameter before any field is set when drawable or
     * lessonName is null.
     */
    public MenuCopItem(int uid, int lessonID, int learnNum, int level,
                       int progress, int maxLevel, int cols, String drawable,
                       String lessonName) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        Intrinsics.checkNotNullParameter(lessonName, "lessonName");
        this.uid = uid;
        this.lessonID = lessonID;
        this.learnNum = learnNum;
        this.level = level;
        this.progress = progress;
        this.maxLevel = maxLevel;
        this.cols = cols;
        this.drawable = drawable;
        this.lessonName = lessonName;
    }

    /** The name the Kotlin screens and LevelAdapter read lessonID under. */
    public int getLessonId() {
        return lessonID;
    }



    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MenuCopItem)) {
            return false;
        }
            MenuCopItem item = (MenuCopItem)other;
            if (this.uid != item.uid) {
            return false;
        } else if (this.lessonID != item.lessonID) {
            return false;
        } else if (this.learnNum != item.learnNum) {
            return false;
        } else if (this.level != item.level) {
            return false;
        } else if (this.progress != item.progress) {
            return false;
        } else if (this.maxLevel != item.maxLevel) {
            return false;
        } else if (this.cols != item.cols) {
            return false;
        } else if (!Intrinsics.areEqual(this.drawable, item.drawable)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.lessonName, item.lessonName);
        }

    }

    @Override
    public final String toString() {
        // Fields appear in declared order after the MenuCopAR( prefix, with learnNum under the
        // label learNum. D.g_2.j receives the builder, lessonName and the closing parenthesis.
        return D.g_2.j(new StringBuilder("MenuCopAR(uid=").append(this.uid).append(", lessonID=").append(this.lessonID)
                .append(", learNum=").append(this.learnNum).append(", level=").append(this.level)
                .append(", progress=").append(this.progress).append(", maxLevel=").append(this.maxLevel)
                .append(", cols=").append(this.cols).append(", drawable=").append(this.drawable)
                .append(", lessonName="), this.lessonName, ")");
    }

    @Override
    public final int hashCode() {
        // Starts from uid times 31. Each later int goes to D.g_2.d together with the running
        // result and 31. drawable's hash is added and the sum multiplied by 31, and lessonName's
        // hash is added last with no multiply.
        int result = Integer.hashCode(this.uid) * 31;
        result = D.g_2.d(this.lessonID, result, 31);
        result = D.g_2.d(this.learnNum, result, 31);
        result = D.g_2.d(this.level, result, 31);
        result = D.g_2.d(this.progress, result, 31);
        result = D.g_2.d(this.maxLevel, result, 31);
        result = D.g_2.d(this.cols, result, 31);
        result = (this.drawable.hashCode() + result) * 31;
        return this.lessonName.hashCode() + result;
    }


}
