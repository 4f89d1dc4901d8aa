/*
 * Runs an exercise's follow-up once its feedback snackbar is dismissed. kind picks the exercise
 * screen the activity is cast to. When that screen's retry or feedback flag is 1, the follow-up
 * does three things. It resets the bottom panel to the correct-part colour, clears the flag and
 * loads the next question. Any other flag value leaves the screen unchanged. Dismissing the bar is
 * therefore what advances to the next question.
 */
package app.lesson.base;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.rallanix.nilelangu.R;
import com.rallanix.nilelangu.exercises.AudioChoice;
import com.rallanix.nilelangu.exercises.FormSentence;
import com.rallanix.nilelangu.exercises.ImageChoice;
import com.rallanix.nilelangu.exercises.TextChoice;
import com.rallanix.nilelangu.exercises.WriteIt;

public final class SnackbarAction extends BaseTransientBottomBar.BaseCallback<Snackbar> {
    // Selects which exercise screen the action belongs to.
    public final int kind;
    public final LessonBaseActivity LessonBaseActivity;

    /**
     * The activity must match i: 0 AudioChoice, 1 FormSentence, 2 ImageChoice, 3 TextChoice, any
     * other value WriteIt.
     */
    public SnackbarAction(LessonBaseActivity LessonBaseActivity, int i) {
        this.kind = i;
        this.LessonBaseActivity = LessonBaseActivity;
    }

    @Override
    public void onDismissed(Snackbar snackbar, int event) {
        handleSnackbarResult(snackbar);
    }

    public final void handleSnackbarResult(Object result) {
        switch (this.kind) {
            case 0:
                AudioChoice AudioChoice = (AudioChoice) this.LessonBaseActivity;
                if (AudioChoice.retryFlag == 1) {
                    AudioChoice.findViewById(R.id.questionBottomPart).setBackgroundColor(AudioChoice.getResources().getColor(R.color.correctPartQ, AudioChoice.getTheme()));
                    // The flag and the selected answer are cleared before loading, so the next
                    // question starts with no choice and no pending retry.
                    AudioChoice.retryFlag = 0;
                    AudioChoice.selectedAnswer = "";
                    AudioChoice.loadNextQuestion();
                }
                return;
            case 1:
                FormSentence FormSentence = (FormSentence) this.LessonBaseActivity;
                if (FormSentence.retryFlag == 1) {
                    FormSentence.findViewById(R.id.questionBottomPart).setBackgroundColor(FormSentence.getResources().getColor(R.color.correctPartQ, FormSentence.getTheme()));
                    // Here loadNextQuestion runs while retryFlag is still 1, and the selected
                    // answer is not reset.
                    FormSentence.loadNextQuestion();
                    FormSentence.retryFlag = 0;
                }
                return;
            case 2:
                ImageChoice imageChoice = (ImageChoice) this.LessonBaseActivity;
                // ImageChoice keeps the same state in feedbackShown rather than retryFlag.
                if (imageChoice.feedbackShown == 1) {
                    imageChoice.findViewById(R.id.questionBottomPart).setBackgroundColor(imageChoice.getResources().getColor(R.color.correctPartQ, imageChoice.getTheme()));
                    imageChoice.loadNextQuestion();
                    imageChoice.feedbackShown = 0;
                    imageChoice.selectedAnswer = "";
                }
                return;
            case 3:
                TextChoice textChoice = (TextChoice) this.LessonBaseActivity;
                if (textChoice.retryFlag == 1) {
                    textChoice.findViewById(R.id.questionBottomPart).setBackgroundColor(textChoice.getResources().getColor(R.color.correctPartQ, textChoice.getTheme()));
                    textChoice.retryFlag = 0;
                    textChoice.selectedAnswer = "";
                    textChoice.loadNextQuestion();
                }
                return;
            // Any kind other than 0 to 3 lands here, so a wrong kind surfaces as a
            // ClassCastException to WriteIt.
            default:
                WriteIt WriteIt = (WriteIt) this.LessonBaseActivity;
                if (WriteIt.retryFlag == 1) {
                    WriteIt.findViewById(R.id.questionBottomPart).setBackgroundColor(WriteIt.getResources().getColor(R.color.correctPartQ, WriteIt.getTheme()));
                    WriteIt.retryFlag = 0;
                    WriteIt.loadNextQuestion();
                }
                return;
        }
    }
}
