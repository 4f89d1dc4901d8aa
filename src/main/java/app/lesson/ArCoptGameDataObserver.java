/*
 * Receives each new list of menu rows and hands it to the lesson screen's RecyclerView adapter,
 * keeping a copy in the lesson's dblistCopy. In the merge mode it first finds, for every row, the
 * stored Lesson with the same id, language and learner language, and copies that lesson's two
 * counters into the row. It then redraws the whole list. Both modes read the lesson's adapter,
 * which must already be set when the first value arrives.
 */
package app.lesson;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.common.diff.RecyclerViewAdapter;

import app.lessons.Lesson;
import app.db.queries.MenuCopItem;

import com.rallanix.nilelangu.langslessons.ArCoptLesson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// Mode 0 shows the list as it is; any other mode first copies the saved Coptic/English progress into each item.
public final class ArCoptGameDataObserver implements Observer {
    public final int mode;
    public final ArCoptLesson lesson;

    public ArCoptGameDataObserver(ArCoptLesson lesson, int mode) {
        this.mode = mode;
        this.lesson = lesson;
    }

    @Override
    public final void onChanged(Object obj) {
        // Unchecked cast: the observed value must be a List, and on the merge path every element
        // must be a MenuCopItem or the loop throws ClassCastException.
        List list = (List) obj;
        switch (mode) {
            case 0:
                ArCoptLesson lesson = this.lesson;
                Intrinsics.checkNotNullParameter(lesson, "this$0");
                Intrinsics.checkNotNullParameter(list, "List");
                lesson.dblistCopy = new ArrayList<>(list);
                RecyclerViewAdapter adapter = lesson.adapter;
                // Until the lesson assigns adapter, this throws
                // UninitializedPropertyAccessException naming the property; the throw null after
                // it is never reached.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.setItems(list);
                return;
            default:
                ArCoptLesson lesson2 = this.lesson;
                Intrinsics.checkNotNullParameter(lesson2, "this$0");
                Intrinsics.checkNotNullParameter(list, "list");
                // Each item takes the first saved entry with the same id and this screen's
                // language and learner language.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    MenuCopItem menuItem = (MenuCopItem) it.next();
                    // A linear scan of all stored lessons for each row, stopping at the first
                    // match: 20 rows against 60 stored lessons take at most 1,200 checks.
                    Iterator it2 = lesson2.lessons.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it2.next();
                        Lesson iso = (Lesson) obj;
                        // Intrinsics.areEqual counts two nulls as equal, so a stored lesson with a
                        // null language still matches a screen whose language is null.
                        if (iso.id == menuItem.lessonID && Intrinsics.areEqual(iso.language, lesson2.language) && Intrinsics.areEqual(iso.learnerLang, lesson2.learnerLang)) {
                            break;
                        }
                    }
                    Lesson l3 = (Lesson) obj;
                    if (l3 != null) {
                        // Only a matched row changes, and the values cross over: the stored
                        // progress goes into the row's level and the stored level into the row's
                        // progress.
                        menuItem.level = l3.progress;
                        menuItem.progress = l3.level;
                    }
                }
                Log.d("myTag", "Game Data Displayed");
                lesson2.dblistCopy = new ArrayList<>(list);
                RecyclerViewAdapter adapter2 = lesson2.adapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Here the adapter is handed dblistCopy, the same list the lesson now holds, not
                // the observed list as in mode 0.
                adapter2.setItems(lesson2.dblistCopy);
                // The rows were changed in place, so the list differ sees no change: redraw them.
                lesson2.adapter.notifyDataSetChanged();


                return;
        }
    }
}
