package app.lesson;

import androidx.recyclerview.widget.RecyclerView;

import app.common.diff.RecyclerViewAdapter;


import com.rallanix.nilelangu.langslessons.EgyArLesson;

import kotlin.jvm.internal.Intrinsics;

// Scrolls the lesson list: mode 0 to the last item, any other mode to the saved position.
public final class EgyArScrollTask implements Runnable {
    /**
     * 0 scrolls to the last item; every other value restores the saved scroll position.
     */
    public final int mode;
    public final EgyArLesson lesson;

    public EgyArScrollTask(EgyArLesson lesson, int mode) {
        this.mode = mode;
        this.lesson = lesson;
    }

    /**
     * Must run after the adapter has been set, or the property access below throws.
     */
    @Override
    public final void run() {
        EgyArLesson lesson = this.lesson;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(lesson, "this$0");
                RecyclerView recyclerViewEgyAr = lesson.getRecyclerView();
                RecyclerViewAdapter adapter = lesson.adapter;
                // An unset adapter fails loudly rather than scrolling an empty list.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The target is item count minus one; with 5 items it is index 4. An empty list
                // has no target, so it is left alone.
                if (adapter.getItemCount() > 0) recyclerViewEgyAr.smoothScrollToPosition(adapter.getItemCount() - 1);
                return;
            default:
                Intrinsics.checkNotNullParameter(lesson, "this$0");
                // Uses egyScroll as it stands when the task runs, not when it was created.
                lesson.getRecyclerView().scrollToPosition(lesson.egyScroll);

                return;
        }
    }
}
