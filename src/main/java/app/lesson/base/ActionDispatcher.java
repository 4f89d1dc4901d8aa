/*
 * Back-press callback that also serves as a general screen action. run() casts target according to
 * kind and performs that screen's step. Kinds 0 to 5 move between lesson, settings and main
 * screens. Any other kind, set by the FragmentStack constructor as 6, drives that fragment stack's
 * back handling. kind and target must be set as a matching pair, or run() throws
 * ClassCastException.
 */
package app.lesson.base;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import fragments.FragmentStack;

import kotlin.jvm.functions.Function0;

import app.lesson.LessonActivity;

import android.content.Intent;

import com.rallanix.nilelangu.MainActivity;
import com.rallanix.nilelangu.infoSettings.SettingsPage;
import com.rallanix.nilelangu.learnModules.Listen;
import com.rallanix.nilelangu.learnModules.Stories;
import com.rallanix.nilelangu.learnModules.Study;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;

public final class ActionDispatcher extends OnBackPressedCallback {
    public Function0<Unit> callback;
    // Selects which screen action run() performs.
    public int kind;
    /**
     * Either the activity whose action runs or a FragmentStack, depending on kind.
     */
    public Object target;
    public boolean enabled;
    public final CopyOnWriteArrayList listeners;

    /**
     * Starts enabled. The activity type must match i: 0 LessonBaseActivity, 1 SettingsPage, 2
     * LessonActivity, 3 Listen, 4 Stories, 5 Study.
     */
    public ActionDispatcher(ComponentActivity activity, int i) {
        this(true);
        this.kind = i;
        this.target = activity;
    }

    public ActionDispatcher(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    /**
     * Starts disabled and uses kind 6, which falls through to the default branch of run().
     */
    public ActionDispatcher(FragmentStack fragmentStack) {
        this(false);
        this.kind = 6;
        this.target = fragmentStack;
    }

    @Override
    public void handleOnBackPressed() {
        run();
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                ((LessonBaseActivity) this.target).handleBackPressed();
                return;
            case 1:
                SettingsPage settingsPage = (SettingsPage) this.target;
                Intent intent2 = new Intent(settingsPage.getApplicationContext(), MainActivity.class);
                // The main screen is started before this page finishes, so the user lands there
                // rather than on whatever lay below.
                settingsPage.startActivity(intent2);
                settingsPage.finish();
                return;
            case 2:
                ((LessonActivity) this.target).goToMain();
                return;
            case 3:
                Listen Listen = (Listen) this.target;
                Listen.startLesson();
                return;
            case 4:
                ((Stories) this.target).launchLesson();
                return;
            case 5:
                ((Study) this.target).launchLesson();
                return;
            default:
                FragmentStack fragmentStack = (FragmentStack) this.target;
                // Pending fragment transactions are executed first, so the enabled check and the
                // pop see the current stack.
                fragmentStack.executePending(true);
                // If the stack's own back callback is enabled, it pops a fragment. Otherwise the
                // press is passed on to the stack's dispatcher.
                if (fragmentStack.backCallback.enabled) {
                    fragmentStack.popBackStack();
                    return;
                } else {
                    fragmentStack.dispatcher.dispatch();
                    return;
                }
        }
    }
}
