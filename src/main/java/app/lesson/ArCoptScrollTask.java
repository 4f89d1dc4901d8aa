package app.lesson;

import androidx.recyclerview.widget.RecyclerView;

import app.common.diff.RecyclerViewAdapter;


import com.rallanix.nilelangu.langslessons.ArCoptLesson;

import kotlin.jvm.internal.Intrinsics;

// Scrolls the lesson list: mode 0 to the last item, any other mode to the saved position.
public final class ArCoptScrollTask implements Runnable {
    /**
     * 0 scrolls to the last item; every other value restores the saved scroll position.
     */
    public final int mode;
    public final ArCoptLesson lesson;

    public ArCoptScrollTask(ArCoptLesson lesson, int mode) {
        this.mode = mode;
        this.lesson = lesson;
    }

    @Override
    public final void run() {
        ArCoptLesson lesson = this.lesson;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(lesson, "this$0");
                RecyclerView recyclerViewCopAr = lesson.getRecyclerView();
                RecyclerViewAdapter adapter = lesson.adapter;
                // An unset adapter fails loudly rather than scrolling.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The target is item count minus one, so an empty list is not scrolled.
                if (adapter.getItemCount() > 0) recyclerViewCopAr.smoothScrollToPosition(adapter.getItemCount() - 1);
                return;
            default:
                Intrinsics.checkNotNullParameter(lesson, "this$0");
                // Uses copArScroll as it stands when the task runs.
                lesson.getRecyclerView().scrollToPosition(lesson.copArScroll);

                return;
        }
    }
}
