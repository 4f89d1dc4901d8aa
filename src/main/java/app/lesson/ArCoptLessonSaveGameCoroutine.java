package app.lesson;

import java.util.List;

import app.lessons.Lesson;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The save that ArCoptLoadAction launches after a finished lesson: the lesson list is written into
 * the snapshot, as saveEgyArLessonSnapshot does for Egyptian Arabic (HeiroLesson's save is the same).
 */
public class ArCoptLessonSaveGameCoroutine implements Function2<Object, Continuation<Object>, Object> {
    public final LessonActivity activity;
    public final List<Lesson> gameDataList;
    public final LessonActivity lesson;
    public final String saveName;

    /**
     * The continuation argument is not stored; invoke uses the one it is called with.
     */
    public ArCoptLessonSaveGameCoroutine(LessonActivity activity, List<Lesson> gameDataList, LessonActivity lesson,
                                         String saveName, Continuation continuation) {
        this.activity = activity;
        this.gameDataList = gameDataList;
        this.lesson = lesson;
        this.saveName = saveName;
    }

    /**
     * scope is ignored and the continuation is handed on, so the save runs in the caller's
     * coroutine and its result or suspension marker is returned as is.
     */
    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        return SaveEgyArLessonSnapshotKt.saveEgyArLessonSnapshot(activity, gameDataList, lesson, saveName, continuation);
    }
}
