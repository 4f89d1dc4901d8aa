/*
 * Lets Gson read the generic List of Lesson type at run time.
 */
package app.lesson;

import java.util.List;

import app.lessons.Lesson;
import com.google.gson.reflect.TypeToken;

public final class HeiroGameDataListType extends TypeToken<List<Lesson>> {
}
