/*
 * Coroutine body that records a finished lesson for an ArHeiroLessons screen and saves it. It gets
 * the result from completeLesson and finds the matching lesson in the screen's list by id,
 * language and learner language. It updates that lesson in place, then launches a save of the
 * whole list on the IO dispatcher.
 */
package app.lesson;

import android.util.Log;

import com.rallanix.nilelangu.langslessons.ArHeiroLessons;

import java.util.Iterator;
import java.util.List;

import app.lessons.Lesson;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;

public final class LessonProgressCoroutine extends SuspendLambda implements Function2 {
    public final ArHeiroLessons lessons;

    public LessonProgressCoroutine(ArHeiroLessons lessons, Continuation continuation) {
        super(continuation);
        this.lessons = lessons;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LessonProgressCoroutine(lessons, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        LessonProgressCoroutine lessonProgressCoroutine = (LessonProgressCoroutine) create((Continuation) obj2, coroutineScope);
        Object unitValue = Unit.INSTANCE;

        lessonProgressCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArHeiroLessons lessons = this.lessons;
        // Index 0 flags a pending update; indices 1-3 hold lesson id, level and points.
        int[] progress = lessons.completeLesson();
        // Any value other than 1 at index 0 means there is nothing to record, and the body just
        // returns Unit.
        if (progress[0] == 1) {
            int id = progress[1];
            int level = progress[2];
            int points = progress[3];
            String language = lessons.language;
            String learnerLang = lessons.learnerLang;
            List list = lessons.lessons;
            Intrinsics.checkNotNullParameter(list, "gameDataList");
            String saveName = lessons.saveName;
            Intrinsics.checkNotNullParameter(saveName, "gSaveName");
            Iterator it = list.iterator();
            Object found;
            Lesson item;
            // Linear search that keeps the first lesson matching all three keys; found is null
            // once the iterator runs out. A lesson with the right id but a different language or
            // learnerLang is passed over.
            do {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                item = (Lesson) found;
            } while (item.id != id || !Intrinsics.areEqual(item.language, language) || !Intrinsics.areEqual(item.learnerLang, learnerLang));
            Lesson match = (Lesson) found;
            if (match != null) {
                // Example: if completeLesson returns {1, 5, 3, 40}, lesson 5 gets 3 in progress
                // and 40 in level.
                match.progress = level;
                match.level = points;
                // The save runs in a new scope on the IO dispatcher, apart from this coroutine, so
                // this body returns without waiting for it. The list it saves already holds the
                // update above.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, c) -> SaveGameCoroutineKt.saveGameCoroutine(lessons, list, lessons, saveName, (kotlin.coroutines.Continuation) c));

            } else {
                Log.e("myTag", "Lesson with ID " + id + " not found");
            }
        }
        return Unit.INSTANCE;
    }
}
