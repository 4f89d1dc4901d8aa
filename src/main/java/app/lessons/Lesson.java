package app.lessons;

/**
 * The cloud-save record of one lesson (one per language, learner language and lesson id), kept as
 * JSON in the "game_save" snapshot. As the code that writes the snapshot sets it, progress holds
 * the lesson's level count and level holds its points.
 */
public final class Lesson {
    public int id;
    public String language;
    public String learnerLang;
    public int progress;
    public int level;

    /**
     * progress and level start at 0 until the snapshot writer sets them.
     */
    public Lesson(int id, String language, String learnerLang) {
        this.id = id;
        this.language = language;
        this.learnerLang = learnerLang;
    }
}
