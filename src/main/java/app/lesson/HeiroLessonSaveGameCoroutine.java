package app.lesson;

import com.rallanix.nilelangu.langslessons.HeiroLesson;

import java.util.List;

import app.lessons.Lesson;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The save that HeiroUpdateGameDataCoroutine launches after a finished lesson: the lesson list is written into
 * the snapshot, as saveEgyArLessonSnapshot does for Egyptian Arabic.
 */
public final class HeiroLessonSaveGameCoroutine implements Function2<Object, Continuation<Object>, Object> {
    public final HeiroLesson activity;
    public final List<Lesson> gameDataList;
    public final HeiroLesson lesson;
    public final String saveName;

    public HeiroLessonSaveGameCoroutine(HeiroLesson activity, List<Lesson> gameDataList, HeiroLesson lesson,
                                         String saveName, Continuation continuation) {
        this.activity = activity;
        this.gameDataList = gameDataList;
        this.lesson = lesson;
        this.saveName = saveName;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        return SaveEgyArLessonSnapshotKt.saveEgyArLessonSnapshot(activity, gameDataList, lesson, saveName, continuation);
    }
}
