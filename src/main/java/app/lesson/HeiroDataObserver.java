/*
 * Updates a HeiroLesson screen when its item list changes. Mode 0 keeps a copy in dblistCopy and
 * submits the list as it arrives. Other modes first fill each row from the saved Lesson with the
 * same id, language and learner language, then store and submit a copy and redraw everything. Both
 * modes throw if the adapter was never set.
 */
package app.lesson;

import android.util.Log;

import com.rallanix.nilelangu.langslessons.HeiroLesson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.Observer;
import app.common.diff.RecyclerViewAdapter;
import app.db.queries.HeiroItemRow;
import app.lessons.Lesson;
import kotlin.jvm.internal.Intrinsics;

public final class HeiroDataObserver implements Observer {

	public final HeiroLesson klass;

	/**
	 * Any nonzero value takes the merge path in onChanged.
	 */
	public final int method_id;

	public HeiroDataObserver(HeiroLesson klass, int method_id){
		this.method_id = method_id;
		this.klass = klass;
	}


	@Override
    public final void onChanged(Object obj) {
		HeiroLesson klass = this.klass;
		switch(method_id) {
			case 0:
			{
				List list = (List) obj;
				Intrinsics.checkNotNullParameter(klass, "this$0");
				Intrinsics.checkNotNullParameter(list, "List");
				// This is a fresh ArrayList, but the rows inside are the same objects the adapter
				// receives.
				klass.dblistCopy = new ArrayList(list);
				RecyclerViewAdapter recyclerViewAdapter = klass.adapter;
				if (recyclerViewAdapter != null) {
					recyclerViewAdapter.submitItems(list);
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("adapter");
					// throwUninitializedPropertyAccessException always throws, so the throw null
					// after it is never reached.
					throw null;
				}
				return;
			}
			default:
			{
				List list2 = (List) obj;
				Intrinsics.checkNotNullParameter(klass, "this$0");
				Intrinsics.checkNotNullParameter(list2, "list");
				for (HeiroItemRow row : (Iterable<? extends HeiroItemRow>) list2) {
					// Linear search per row; the first lesson that matches wins, so later
					// duplicates are ignored.
					Iterator it = klass.lessons.iterator();
					while (true) {
						if (!it.hasNext()) {
							obj = null;
							break;
						}
						obj = it.next();
						// Only saved entries of this lesson's language and learner language count.
						if (((Lesson) obj).id == row.lessonID && Intrinsics.areEqual(((Lesson) obj).language, klass.language) && Intrinsics.areEqual(((Lesson) obj).learnerLang, klass.learnerLang)) {
							break;
						}
					}
					Lesson lesson2 = (Lesson) obj;
					// For example, row lessonID 2 with a saved lesson id 2 in the same languages
					// takes that lesson's values; with no such lesson the row is unchanged.
					if (lesson2 != null) {
						row.level = lesson2.progress;
						row.progress = lesson2.level;
					}
				}
				Log.d("myTag", "Game Data Displayed");
				ArrayList list3 = new ArrayList(list2);
				klass.dblistCopy = list3;

				RecyclerViewAdapter recyclerViewAdapter = klass.adapter;
				if (recyclerViewAdapter != null) {
					recyclerViewAdapter.submitItems(list3);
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
