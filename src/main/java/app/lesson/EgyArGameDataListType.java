package app.lesson;

import app.lessons.Lesson;

import java.util.List;

// Type token for a list of lessons.
public final class EgyArGameDataListType extends C2.a_2<List<Lesson>> {}
