package app.lesson;

import com.rallanix.nilelangu.langslessons.HeiroLesson;

import java.util.List;

import app.lessons.Lesson;
import kotlin.coroutines.Continuation;

/** The save that HeiroUpdateGameDataCoroutine launches after a finished lesson: the same save as ArCopt's. */
public final class HeiroLessonSaveGameCoroutine extends ArCoptLessonSaveGameCoroutine {
    /**
     * HeiroLesson is passed as both activity and lesson, so it must be a LessonActivity; the save
     * runs the same function.
     */
    public HeiroLessonSaveGameCoroutine(HeiroLesson activity, List<Lesson> gameDataList, HeiroLesson lesson,
                                        String saveName, Continuation continuation) {
        super(activity, gameDataList, lesson, saveName, continuation);
    }
}
