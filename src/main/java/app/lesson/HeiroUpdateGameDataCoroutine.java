/*
 * Finishes a Heiro lesson inside a coroutine. completeLesson returns an int array, and when its
 * first element is 1 the next three give a lesson id, a level and points. The matching saved
 * Lesson for this lesson's language pair is updated in memory, and a save coroutine is launched on
 * the IO dispatcher. An unknown id is only logged.
 */
package app.lesson;

import android.util.Log;

import com.rallanix.nilelangu.langslessons.HeiroLesson;

import java.util.Iterator;
import java.util.List;

import app.lessons.Lesson;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;

public final class HeiroUpdateGameDataCoroutine extends SuspendLambda implements Function2 {
    public final HeiroLesson lesson;
    public HeiroUpdateGameDataCoroutine(HeiroLesson heiroLesson, Continuation continuation) {
        super(continuation);
        this.lesson = heiroLesson;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new HeiroUpdateGameDataCoroutine(this.lesson, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HeiroUpdateGameDataCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
		HeiroLesson heiroLesson = this.lesson;
		int[] progress = heiroLesson.completeLesson();
		// Any first value other than 1 leaves every lesson untouched, and indexes 1 to 3 must
		// exist whenever it is 1.
		if (progress[0] == 1) {
			int id = progress[1];
			int level = progress[2];
			int points = progress[3];
			String source = heiroLesson.language;
			String target = heiroLesson.learnerLang;
			List<Lesson> list = heiroLesson.lessons;
			Intrinsics.checkNotNullParameter(list, "gameDataList");
			String saveName = heiroLesson.saveName;
			Intrinsics.checkNotNullParameter(saveName, "gSaveName");
			Iterator<Lesson> it = list.iterator();
			while (true) {
				if (!it.hasNext()) {
					obj = null;
					break;
				}
				obj = it.next();
				// Id alone is not enough: the language and learner language must match too.
				if (((Lesson) obj).id == id && Intrinsics.areEqual(((Lesson) obj).language, source) && Intrinsics.areEqual(((Lesson) obj).learnerLang, target)) {
					break;
				}
			}
			Lesson lesson = (Lesson) obj;
			if (lesson != null) {
				// For example, {1, 7, 2, 40} sets lesson 7's progress to 2 and its level to 40.
				lesson.progress = level;
				lesson.level = points;

				// The save runs in a new scope on Dispatchers.IO, so this body returns Unit
				// without waiting for it, and the save is not cancelled with this coroutine.
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new HeiroLessonSaveGameCoroutine(heiroLesson, list, heiroLesson, saveName, (Continuation) null));
			} else {
				Log.e("myTag", "Lesson with ID " + id + " not found");
			}
		}
		return Unit.INSTANCE;
    }
}
