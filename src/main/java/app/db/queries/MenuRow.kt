package app.db.queries

/**
 * One row of a lesson menu table (all five tables share these nine columns). The Kotlin-only
 * properties below are the other names the screens and adapters read the same columns under.
 */
open class MenuRow(
    @JvmField val uid: Int,
    @JvmField val lessonID: Int,
    @JvmField val learnNum: Int,
    @JvmField var level: Int,
    @JvmField var progress: Int,
    @JvmField val maxLevel: Int,
    @JvmField val cols: Int,
    @JvmField val drawable: String,
    @JvmField val lessonName: String
) {
    /**
     * These aliases read the same columns: state and studyNumber return lessonID, count and levels
     * return level, and total and highestlevel return maxLevel.
     */
    val lessonId: Int get() = lessonID
    val studyNumber: Int get() = lessonID
    val levels: Int get() = level
    val points: Int get() = progress
    val highestlevel: Int get() = maxLevel
    val lessons: Int get() = learnNum
    val title: String get() = lessonName
    val state: Int get() = lessonID
    val count: Int get() = level
    val total: Int get() = maxLevel
    val iconName: String get() = drawable
    val widthType: Int get() = cols

    /**
     * The exact class must match, so a StageItem never equals a PageItem even when all nine
     * columns are identical.
     */
    override fun equals(other: Any?): Boolean =
        other is MenuRow && other.javaClass == javaClass && other.uid == uid && other.lessonID == lessonID &&
            other.learnNum == learnNum && other.level == level && other.progress == progress &&
            other.maxLevel == maxLevel && other.cols == cols && other.drawable == drawable &&
            other.lessonName == lessonName

    /**
     * The hash is built from the same nine values equals compares, so equal rows hash alike.
     */
    override fun hashCode(): Int =
        listOf(uid, lessonID, learnNum, level, progress, maxLevel, cols, drawable, lessonName).hashCode()
}

/** A MenuCopEN row (CoptLesson). */
class StageItem(uid: Int, lessonId: Int, learnNum: Int, level: Int, progress: Int, maxLevel: Int, cols: Int, drawable: String, lessonName: String) :
    MenuRow(uid, lessonId, learnNum, level, progress, maxLevel, cols, drawable, lessonName)

/** A MenuEgyAr row (EgyArLesson). */
class PageItem(uid: Int, lessonId: Int, learnNum: Int, level: Int, progress: Int, maxLevel: Int, cols: Int, drawable: String, lessonName: String) :
    MenuRow(uid, lessonId, learnNum, level, progress, maxLevel, cols, drawable, lessonName)

/** A MenuHieroAR row (ArHeiroLessons). */
class PageItemRow(uid: Int, lessonId: Int, learnNum: Int, level: Int, progress: Int, maxLevel: Int, cols: Int, drawable: String, lessonName: String) :
    MenuRow(uid, lessonId, learnNum, level, progress, maxLevel, cols, drawable, lessonName)

/** A MenuHieroEN row as the HeiroLesson observers see it. */
open class HeiroItemRow(uid: Int, lessonId: Int, learnNum: Int, level: Int, progress: Int, maxLevel: Int, cols: Int, drawable: String, lessonName: String) :
    lessondata.HeiroItem(uid, lessonId, learnNum, level, progress, maxLevel, cols, drawable, lessonName)

/** A MenuHieroEN row as the DAO's list query builds it. */
class MenuLessonItem(uid: Int, lessonId: Int, learnNum: Int, level: Int, progress: Int, maxLevel: Int, cols: Int, drawable: String, lessonName: String) :
    HeiroItemRow(uid, lessonId, learnNum, level, progress, maxLevel, cols, drawable, lessonName)
