/*
 * Carries the generic type List<Lesson> so that Gson can deserialize lesson lists.
 */
package app.lesson;

import java.util.List;

import app.lessons.Lesson;
import com.google.gson.reflect.TypeToken;

public final class LessonListTypeToken extends TypeToken<List<Lesson>> {
}
