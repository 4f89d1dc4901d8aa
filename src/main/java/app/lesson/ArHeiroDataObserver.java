/*
 * Reacts to each new list of page rows for an ArHeiroLessons screen. Mode 0 stores a copy of the
 * list in dblistCopy and hands the list itself to the adapter. Any other mode first looks up each
 * row's saved Lesson by id, language and learner language and copies its values onto the row, then
 * stores and submits a copy and redraws. An adapter that was never set throws in both modes.
 */
package app.lesson;

import android.util.Log;

import com.rallanix.nilelangu.langslessons.ArHeiroLessons;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.Observer;
import app.common.diff.RecyclerViewAdapter;
import app.db.queries.PageItemRow;
import app.lessons.Lesson;
import kotlin.jvm.internal.Intrinsics;

public final class ArHeiroDataObserver implements Observer {

	/**
	 * 0 selects plain display; every other value selects the merge with saved lessons.
	 */
	public final int method_id;

	public final ArHeiroLessons klass;

	public ArHeiroDataObserver(ArHeiroLessons klass, int method_id){
		this.method_id = method_id;
		this.klass = klass;
	}


	@Override
    public final void onChanged(Object obj) {
		List list = (List) obj;
		ArHeiroLessons klass = this.klass;
		switch(method_id) {
			case 0:
			{
				Intrinsics.checkNotNullParameter(klass, "this$0");
				Intrinsics.checkNotNullParameter(list, "List");
				// The stored copy is a new list but holds the same row objects as the one
				// submitted.
				klass.dblistCopy = new ArrayList(list);
				RecyclerViewAdapter recyclerViewAdapter = klass.adapter;
				if (recyclerViewAdapter != null) {
					recyclerViewAdapter.submitItems(list);
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("adapter");
					throw null;
				}
				return;
			}
			default:
			{
				Intrinsics.checkNotNullParameter(klass, "this$0");
				Intrinsics.checkNotNullParameter(list, "list");
				// Each row scans the whole lessons list, so the cost grows with rows times
				// lessons; the first match wins.
				for (PageItemRow pageItemRow : (Iterable<? extends PageItemRow>) list) {
					Iterator it = klass.lessons.iterator();
					while (true) {
						if (!it.hasNext()) {
							// obj is reused as the search result and stays null when no lesson
							// matches.
							obj = null;
							break;
						}
						obj = it.next();
						// Matches entries of this screen's language and learner language.
						if (((Lesson) obj).id == pageItemRow.lessonID && Intrinsics.areEqual(((Lesson) obj).language, klass.language) && Intrinsics.areEqual(((Lesson) obj).learnerLang, klass.learnerLang)) {
							break;
						}
					}
					Lesson lesson2 = (Lesson) obj;
					// A row with no matching lesson keeps its loaded values; for example, row
					// lessonID 4 with no saved id 4 in these languages is left unchanged.
					if (lesson2 != null) {
						pageItemRow.level = lesson2.progress;
						pageItemRow.progress = lesson2.level;
					}
				}
				Log.d("myTag", "Game Data Displayed");
				ArrayList list2 = new ArrayList(list);
				klass.dblistCopy = list2;

				RecyclerViewAdapter recyclerViewAdapter = klass.adapter;
				if (recyclerViewAdapter != null) {
					recyclerViewAdapter.submitItems(list2);
					// The rows were changed in place, so the list differ sees no change: redraw them.
					klass.adapter.notifyDataSetChanged();

				} else {
					Intrinsics.throwUninitializedPropertyAccessException("adapter");
					throw null;
				}
				return;
			}
		}
    }
}
