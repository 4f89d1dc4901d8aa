/*
 * Builds one of several values from target, chosen by kind, and acts as a no-argument function.
 * Kinds 0 to 3 cast target to one lesson screen, read the matching repository from its NileLanuApp
 * application and wrap it in a LessonViewModelFactory. Kinds 4 to 6 act on lifecycle or
 * ValueCreator targets, and any other kind builds a SQLite open helper. Both fields are fixed at
 * construction, so one instance takes the same branch on every call.
 */
package app.lesson

import android.database.sqlite.SQLiteOpenHelper
import arheiro.ArHeiroRepository
import com.rallanix.nilelangu.langslessons.ArCoptLesson
import com.rallanix.nilelangu.langslessons.ArHeiroLessons
import com.rallanix.nilelangu.langslessons.EgyArLesson
import com.rallanix.nilelangu.langslessons.HeiroLesson
import com.rallanix.nilelangu.mvvmCommon.NileLanuApp
import database.ValueCreator
import egyar.EgyArRepository
import heiro.HeiroRepository
import lessondata.ArCoptRepository
import lessondata.LessonViewModelFactory
import sqlite.DatabaseHolder
import sqlite.FrameworkHelper
import sqlite.PlatformOpenHelper

/**
 * Produces the value selected by [kind] for the given [target].
 */
class LessonDependencyProvider(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {

    /**
     * Each branch casts target without a check, so a target whose type does not match kind throws
     * ClassCastException. An application that is not a NileLanuApp throws the same way.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val application = (target as ArCoptLesson).application
                val repository: ArCoptRepository = (application as NileLanuApp).arCoptRepository
                return LessonViewModelFactory(repository)
            }
            1 -> {
                val application = (target as ArHeiroLessons).application
                val repository: ArHeiroRepository = (application as NileLanuApp).arHeiroRepository
                return LessonViewModelFactory(repository)
            }
            2 -> {
                val application = (target as EgyArLesson).application
                val repository: EgyArRepository = (application as NileLanuApp).egyArRepository
                return LessonViewModelFactory(repository)
            }
            3 -> {
                val application = (target as HeiroLesson).application
                val repository: HeiroRepository = (application as NileLanuApp).heiroRepository
                return LessonViewModelFactory(repository)
            }
            // Sets m on the target to null and returns Unit rather than a built value.
            4 -> {
                (target as androidx.lifecycle.h_2).m = null
                return Unit
            }
            5 -> return androidx.lifecycle.X_2.e(target as androidx.lifecycle.f0_2)
            6 -> return (target as ValueCreator).create()
            else -> {
                val helper = target as FrameworkHelper
                val holder = DatabaseHolder()
                holder.database = null
                val openHelper: SQLiteOpenHelper =
                    PlatformOpenHelper(helper.context, helper.name, holder, helper.callback)
                // Copies the requested write-ahead logging flag onto the new helper before
                // returning it, so the database it opens uses that journal mode.
                openHelper.setWriteAheadLoggingEnabled(helper.writeAheadLoggingEnabled)
                return openHelper
            }
        }
    }
}
