package app.lesson;

import java.util.List;

import app.lessons.Lesson;
import reflect.TypeToken;

public final class LessonListTypeToken extends TypeToken<List<Lesson>> {
}
