package app.lesson;

import app.lessons.Lesson;

import java.util.List;
import com.google.gson.reflect.TypeToken;

// Type token for a list of lessons.
public final class EgyArGameDataListType extends TypeToken<List<Lesson>> {}
