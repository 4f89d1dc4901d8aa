/*
 * Coroutine body that finishes the current lesson and records its outcome. It calls the lesson's
 * completeLesson. When the returned array starts with 1, it finds the stored Lesson with the
 * returned id and this screen's language and learner language, writes the two returned values into
 * it, and launches a save of the whole stored list on the IO dispatcher. The save runs in a new
 * scope, so this body returns without waiting for it.
 */
package app.lesson;

import android.util.Log;

import app.lessons.Lesson;

import com.rallanix.nilelangu.langslessons.ArCoptLesson;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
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

// Applies the stored state to the matching lesson and saves the game data in the background.
public final class ArCoptLoadAction extends SuspendLambda implements Function2 {
    public final ArCoptLesson lesson;

    public ArCoptLoadAction(ArCoptLesson lesson, Continuation continuation) {
        super(continuation);
        this.lesson = lesson;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ArCoptLoadAction(this.lesson, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh copy through create and runs it once; the body has no suspension point,
        // so its result is dropped and Unit returned.
        ArCoptLoadAction action = (ArCoptLoadAction) create((Continuation) continuation, (CoroutineScope) coroutineScope);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArCoptLesson lesson = this.lesson;
        // The array is read by position: 0 is the flag, 1 the lesson id, 2 and 3 the values
        // written. With flag 1 it needs at least four entries; {1, 7, 3, 120} gives lesson 7
        // progress 3 and level 120. Any other flag skips both the update and the save.
        int[] saveSlot = lesson.completeLesson();
        if (saveSlot[0] == 1) {
            int id = saveSlot[1];
            int level = saveSlot[2];
            int point = saveSlot[3];
            String gLanguage = lesson.language;
            List<Lesson> gameDataList = lesson.lessons;

            Intrinsics.checkNotNullParameter(gameDataList, "gameDataList");
            String gLearnerLang = lesson.learnerLang;
            String gSaveName = lesson.saveName;
            Intrinsics.checkNotNullParameter(gSaveName, "gSaveName");
            Iterator it = gameDataList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                Lesson l3 = (Lesson) obj;
                if (l3.id == id && Intrinsics.areEqual(l3.language, gLanguage) && Intrinsics.areEqual(l3.learnerLang, gLearnerLang)) {
                    break;
                }
            }
            Lesson targetLesson = (Lesson) obj;
            if (targetLesson != null) {
                targetLesson.progress = level;
                targetLesson.level = point;
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ArCoptLessonSaveGameCoroutine(lesson, gameDataList, lesson, gSaveName, null));
            } else {
                Log.e("myTag", "Lesson with ID " + id + " not found");
            }
        }
        return Unit.INSTANCE;
    }
}
