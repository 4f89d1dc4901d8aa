package lessondata

import app.db.queries.MenuRow

/** A MenuHieroEN row (HeiroLesson). */
open class HeiroItem(uid: Int, lessonId: Int, learnNum: Int, level: Int, progress: Int, maxLevel: Int, cols: Int, drawable: String, lessonName: String) :
    MenuRow(uid, lessonId, learnNum, level, progress, maxLevel, cols, drawable, lessonName)
