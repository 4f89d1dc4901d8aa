/*
 * Scrolls a HeiroLesson list: mode 0 animates to the final item, and any other mode jumps to the
 * saved heiroEnScroll position.
 */
package app.lesson;

import androidx.recyclerview.widget.RecyclerView;

import com.rallanix.nilelangu.langslessons.HeiroLesson;

import app.common.diff.RecyclerViewAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class HeiroScrollRunnable implements Runnable {

	public final HeiroLesson klass;

	/**
	 * 0 means scroll to the end; every other value restores the saved position.
	 */
	public final int method_id;

	public HeiroScrollRunnable(HeiroLesson klass, int method_id){
		this.method_id = method_id;
		this.klass = klass;
	}

	@Override
    public final void run() {
		HeiroLesson klass = this.klass;
		switch(method_id) {
			case 0:
			{
				Intrinsics.checkNotNullParameter(klass, "this$0");
				RecyclerView fragmentMainScrollRecycler = klass.getRecyclerView();
				RecyclerViewAdapter recyclerViewAdapter = klass.adapter;
				// For 10 items the smooth scroll targets position 9; an adapter that was never set
				// throws.
				if (recyclerViewAdapter != null) {
					// An empty adapter has no last position, so nothing is scrolled.
					if (recyclerViewAdapter.itemCount() > 0) fragmentMainScrollRecycler.smoothScrollToPosition(recyclerViewAdapter.itemCount() - 1);
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("adapter");
					throw null;
				}
				return;
			}
			default:
			{
				Intrinsics.checkNotNullParameter(klass, "this$0");
				// Jumps without animation, and the saved value is passed on unchecked.
				klass.getRecyclerView().scrollToPosition(klass.heiroEnScroll);

				return;
			}
		}

    }
}
