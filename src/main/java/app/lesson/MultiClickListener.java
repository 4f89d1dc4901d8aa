/*
 * One click listener shared by four screens and chosen by mode. Mode 0 opens a study view on a
 * LessonActivity. Modes 1 and 2 speak a word button's text through AudioService and then show its
 * translation in Listen or Stories. Any other mode runs a wrapped listener on a MessageBar and
 * then dismisses the bar. What target and extra must be depends on the mode.
 */
package app.lesson;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rallanix.nilelangu.AudioService;
import com.rallanix.nilelangu.learnModules.Listen;
import com.rallanix.nilelangu.learnModules.Stories;

import messagebar.BaseMessageBar;
import messagebar.MessageBar;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Screen or bar the click acts on; its class must match the mode, or the cast in onClick
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * Argument that depends on the mode: the view to study, the word TextView, or the listener to
     * run.
     */
    public final Object extra;
    public final int mode;

    public MultiClickListener(Object target, int mode, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (this.mode) {
            case 0:
                LessonActivity lessonActivity = (LessonActivity) obj2;
                Intrinsics.checkNotNullParameter(lessonActivity, "this$0");
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "$view");
                lessonActivity.open_study(view2);
                return;
            case 1:
                Listen listen = (Listen) obj2;
                Intrinsics.checkNotNullParameter(listen, "this$0");
                TextView textView = (TextView) obj;
                Intrinsics.checkNotNullParameter(textView, "$btnTag");
                // The button's text is the word; it is normalized before it goes to the service
                // along with the screen's language.
                String obj3 = textView.getText().toString();
                Intrinsics.checkNotNullParameter(obj3, "word");
                String str = listen.language;
                Intent intent = new Intent(listen.getApplicationContext(), (Class<?>) AudioService.class);
                intent.putExtra("word", listen.normalize(obj3, "word"));
                intent.putExtra("lang", str);
                listen.startService(intent);
                // onClickTranslate gets the clicked view, so a null view throws here.
                Intrinsics.checkNotNull(view);
                listen.onClickTranslate(view);
                return;
            case 2:
                Stories stories = (Stories) obj2;
                Intrinsics.checkNotNullParameter(stories, "this$0");
                TextView textView2 = (TextView) obj;
                Intrinsics.checkNotNullParameter(textView2, "$btnTag");
                String obj4 = textView2.getText().toString();
                Intrinsics.checkNotNullParameter(obj4, "word");
                String str2 = stories.language;
                Intent intent2 = new Intent(stories.getApplicationContext(), (Class<?>) AudioService.class);
                intent2.putExtra("word", stories.normalize(obj4, "word"));
                intent2.putExtra("lang", str2);
                stories.startService(intent2);
                Intrinsics.checkNotNull(view);
                stories.onClickTranslate(view);
                return;
            default:
                BaseMessageBar messageBar = (MessageBar) obj2;
                messageBar.getClass();
                ((View.OnClickListener) obj).onClick(view);
                // The wrapped listener runs first, and then the bar is dismissed with 1.
                messageBar.dispatchDismiss(1);
                return;
        }
    }
}
