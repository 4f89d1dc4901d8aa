package app.lesson;

import java.util.List;

import app.lessons.Lesson;
import reflect.TypeCapture;

/**
 * Captures the generic type List of Lesson for deserializing game data.
 */
public final class HeiroGameDataListType extends TypeCapture<List<Lesson>> {
}
