/*
 * Handles global layout callbacks for several unrelated hosts, cast from klass by method_id. Ids 0
 * to 3 start a loading coroutine for a lesson screen in GlobalScope and then unregister, so each
 * fires once. Ids 4 and 5 keep open non-modal menu popups in step with their anchor. Id 6 opens a
 * spinner popup and unregisters. Any other id shows or dismisses a spinner dropdown by whether its
 * anchor is visible.
 */
package app.lesson;

import android.view.View;
import android.view.ViewTreeObserver;

import com.rallanix.nilelangu.langslessons.ArCoptLesson;
import com.rallanix.nilelangu.langslessons.ArHeiroLessons;
import com.rallanix.nilelangu.langslessons.EgyArLesson;
import com.rallanix.nilelangu.langslessons.HeiroLesson;

import java.util.Iterator;
import java.util.WeakHashMap;

import compat.ViewCompatRegistry;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import menu.MenuLevel;
import menu.NestedMenuPopup;
import menu.SingleMenuPopup;
import widget.CompatSpinner;
import widget.SpinnerDropdown;
import widget.SpinnerOffsets;
import widget.ViewTreeObserverCompat;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

// One global layout listener for several hosts; the kind tag selects the host type.
public final class LessonLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	/**
	 * 0 to 6 each pick a fixed host type, and every other value treats klass as a SpinnerDropdown,
	 * so a wrong pairing fails with ClassCastException.
	 */
	public final int method_id;

	public final Object klass;

	public LessonLayoutListener(int method_id, Object klass){
		this.method_id = method_id;
		this.klass = klass;
	}

	@Override
	public final void onGlobalLayout() {
		// Coroutines in GlobalScope are not tied to any screen's lifecycle.
		GlobalScope dispatcher = GlobalScope.INSTANCE;
		Object klass = this.klass;
		switch(method_id) {
			case 0:
			{
				final ArCoptLesson arCoptLesson = (ArCoptLesson) klass;
				BuildersKt.launch(dispatcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, c) -> LessonCoroutineJoinsKt.arCoptLessonResumeCoroutine(arCoptLesson, (Continuation) c));
				// Unregistering right after the launch keeps later layout passes from starting the
				// coroutine again.
				arCoptLesson.getRecyclerView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
				return;
			}	
			case 1:
			{
				final ArHeiroLessons arHeiroLessons = (ArHeiroLessons) klass;
				BuildersKt.launch(dispatcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, c) -> ArHeiroLessonsCoroutineKt.arHeiroLessonsCoroutine(arHeiroLessons, (Continuation) c));
				arHeiroLessons.getRecyclerView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
				return;
			}
			case 2:
			{
				final EgyArLesson egyArLesson = (EgyArLesson) klass;
				BuildersKt.launch(dispatcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, c) -> PrepareEgyArLessonKt.prepareEgyArLesson(egyArLesson, (Continuation) c));
				egyArLesson.getRecyclerView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
				return;
			}
			case 3:
			{
				final HeiroLesson heiroLesson = (HeiroLesson) klass;
				BuildersKt.launch(dispatcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, c) -> LessonCoroutineJoinsKt.heiroLessonLoadCoroutine(heiroLesson, (Continuation) c));

				heiroLesson.getRecyclerView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
				return;
			}
			case 4:
			{
				final NestedMenuPopup menuPopup = (NestedMenuPopup) klass;
				// Modal popups and empty level lists are skipped, and only the first level's
				// window decides modality.
				if (menuPopup.isShowing() && menuPopup.menuLevels.size() > 0 && !((MenuLevel) menuPopup.menuLevels.get(0)).window.modal) {
					View view = menuPopup.anchorView;
					// An anchor that is gone or not shown dismisses the whole popup; otherwise
					// show is called again on each level window.
					if (view == null || !view.isShown()) {
						menuPopup.dismiss();
					} else {
						Iterator<MenuLevel> it = menuPopup.menuLevels.iterator();
						while (it.hasNext()) {
							it.next().window.show();
						}
					}
				}
				return;
			}
			case 5:
			{
				final SingleMenuPopup listener6 = (SingleMenuPopup) klass;
				if (listener6.isShowing() && !listener6.popupWindow.modal) {
					View view2 = listener6.anchorView;
					// The same rule applies to a single popup: a missing or hidden anchor
					// dismisses it, and a visible anchor gets show called again.
					if (view2 == null || !view2.isShown()) {
						listener6.dismiss();
					} else {
						listener6.popupWindow.show();
					}
				}
				return;
			}
			case 6:
			{
				final CompatSpinner listener7 = (CompatSpinner) klass;
				// The popup opens only if it is not already showing, at offsets computed from the
				// spinner.
				if (!listener7.getInternalPopup().isShowing()) {
					int horizontalOffset = SpinnerOffsets.horizontalOffset(listener7);
					int verticalOffset = SpinnerOffsets.verticalOffset(listener7);
					listener7.popup.show(horizontalOffset, verticalOffset);
				}
				ViewTreeObserver viewTreeObserver = listener7.getViewTreeObserver();
				// Removal happens whether or not the popup was opened, so this listener acts at
				// most once per registration.
				if (viewTreeObserver != null) {
					ViewTreeObserverCompat.removeGlobalLayoutListener(viewTreeObserver, this);
				}
				return;
			}
			default:
			{
				SpinnerDropdown listener8 = (SpinnerDropdown) klass;
				View view3 = listener8.anchorView;
				listener8.getClass();
				WeakHashMap weakHashMap = ViewCompatRegistry.viewMap;
				boolean z = true;
				// Visible means attached to a window and with some part on screen;
				// getGlobalVisibleRect returns false otherwise and writes the visible area into
				// visibleRect.
				if (!view3.isAttachedToWindow()) {
					z = false;
				} else if (!view3.getGlobalVisibleRect(listener8.visibleRect)) {
					z = false;
				}
				// Unlike case 6, this branch does not remove the listener, so it runs again on
				// every layout pass.
				if (z) {
					SpinnerDropdown listener82 = (SpinnerDropdown) listener8;
					listener82.prepareLayout();
					listener82.show();
				} else {
					listener8.dismiss();
				}
				return;
			}
		}


	}

}
