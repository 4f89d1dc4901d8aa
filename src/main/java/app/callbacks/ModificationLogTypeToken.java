/*
 * Captures the generic type List<Lesson> at runtime so Gson can deserialize JSON into a list of
 * lessons.
 */
package app.callbacks;

import java.util.List;

import app.lessons.Lesson;
import com.google.gson.reflect.TypeToken;

public final class ModificationLogTypeToken extends TypeToken<List<Lesson>> {
}
