package app.callbacks;

import java.util.List;

import app.lessons.Lesson;

/**
 * Type token for List<Lesson>, keeping the generic type available at runtime.
 */
public final class ModificationLogTypeToken extends C2.a_2<List<Lesson>> {
}
