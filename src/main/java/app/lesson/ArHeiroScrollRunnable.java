/*
 * Scrolls the ArHeiroLessons list when run: mode 0 animates to the last item, and any other mode
 * jumps straight to the position stored in heiroArScroll.
 */
package app.lesson;

import androidx.recyclerview.widget.RecyclerView;

import com.rallanix.nilelangu.langslessons.ArHeiroLessons;

import app.common.diff.RecyclerViewAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ArHeiroScrollRunnable implements Runnable {

	/**
	 * 0 selects the smooth scroll to the end; any other value restores the saved position.
	 */
	public final int method_id;

	public final ArHeiroLessons klass;

	public ArHeiroScrollRunnable(ArHeiroLessons klass, int method_id){
		this.method_id = method_id;
		this.klass = klass;
	}

	@Override
    public final void run() {
		ArHeiroLessons klass = this.klass;
		switch(method_id) {
			case 0:
			{
				//do Scroll Down
				Intrinsics.checkNotNullParameter(klass, "this$0");
				RecyclerView fragmentMainScrollRecycler = klass.getRecyclerView();
				RecyclerViewAdapter recyclerViewAdapter = klass.adapter;
				// With 6 items the target is position 5, the last index; an adapter that was never
				// set throws instead of scrolling.
				if (recyclerViewAdapter != null) {
					// With no items there is no target position, so nothing is scrolled.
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
				// scrollToPosition moves without animation, and the stored position is used as is,
				// with no range check here.
				klass.getRecyclerView().scrollToPosition(klass.heiroArScroll);

				return;
			}
		}

    }
}
