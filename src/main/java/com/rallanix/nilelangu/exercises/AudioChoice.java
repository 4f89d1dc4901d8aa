/*
 * Runs one "match the audio" exercise: it plays the target-language side of each shuffled word
 * entry and asks for the matching answer among four buttons. onCreate wires the views, restores
 * state, shuffles the words and loads the first question. loadNextQuestion fills the buttons in a
 * shuffled field order, and ClickConfirm scores the pick that onToggleClicked stored, reporting
 * through showFeedback. When the entries run out, control passes to the next step of
 * activitySequence or to LessonComplete, with the save bundle.
 */
package com.rallanix.nilelangu.exercises;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.rallanix.nilelangu.AudioService;
import com.rallanix.nilelangu.R;
import com.rallanix.nilelangu.splashes.LessonComplete;

import java.util.ArrayList;
import java.util.Collections;

import app.lesson.base.AudioChoiceClickListener;
import app.lesson.base.LessonBaseActivity;
import app.lesson.base.SnackbarAction;
import translation.TranslationHelper;

/**
 * "Match the audio": each entry is "text,correct,wrong1,wrong2,wrong3" as in TextChoice, but the
 * text is only played (also in quiz mode) and the learner picks the matching answer.
 */
public class AudioChoice extends LessonBaseActivity {
    public int retryFlag = 0;
    public String selectedAnswer = "";
    public String[] entry;
    public String correctAnswer = "";
    /**
     * Entry field numbers 1 to 4 in the current display order; button i shows
     * entry[optionOrder.get(i)].
     */
    private final ArrayList<Integer> optionOrder = new ArrayList<>();
    private final Button[] choices = new Button[4];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindService(new Intent(this, AudioService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        setContentView(R.layout.fmt_audiochoice);
        handleBackPress();
        currentExerciseId = "audiochoice";

        for (int i = 1; i <= 4; i++) {
            optionOrder.add(i);
        }
        txtViewInARow = findViewById(R.id.inARow);
        containerLayout = findViewById(R.id.containerLayout);
        progressBar = findViewById(R.id.progressbar);
        choices[0] = findViewById(R.id.Choice1);
        choices[1] = findViewById(R.id.Choice2);
        choices[2] = findViewById(R.id.Choice3);
        choices[3] = findViewById(R.id.Choice4);
        translationHelper = new TranslationHelper(this);

        restoreState();
        progressBar.setProgress(progress);

        findViewById(R.id.btnPlaySound).setOnClickListener(new AudioChoiceClickListener(this, 0));
        findViewById(R.id.btnPlaySoundSlowly).setOnClickListener(new AudioChoiceClickListener(this, 1));

        splitExercises();
        Collections.shuffle(wordList);
        loadDictionary(language);
        loadNextQuestion();
    }

    /** Shows the next entry, or leaves for the next exercise or the lesson-complete screen. */
    public void loadNextQuestion() {
        if (currentIndex != dictionaryCount) {
            txtViewInARow.setText("");
            resetButtonColors();
            entry = wordList.get(currentIndex).split(",");
            // An entry with no comma has no answer fields, so its own text counts as the answer
            // and every button stays blank.
            correctAnswer = entry.length > 1 ? entry[1] : entry[0];
            // Example: for "t,a,b,c,d" and the order [3,1,4,2] the buttons read c, a, d, b; a
            // field the entry lacks, such as entry[4] in a four-field entry, shows an empty
            // button.
            Collections.shuffle(optionOrder);
            for (int i = 0; i < 4; i++) {
                int field = optionOrder.get(i);
                choices[i].setText(field < entry.length ? entry[field] : "");
            }
            currentIndex++;
            playQuestion(false);
            loadArabicMessages();
        } else {
            progress = progressBar.getProgress();
            Intent intent;
            if (activitySequence.isEmpty()) {
                intent = new Intent(getApplicationContext(), LessonComplete.class);
            } else {
                String next = activitySequence.remove(0);
                // When the next step is this same exercise, the words are split and shuffled again
                // and the questions go on in this activity instead of starting a new copy of it;
                // each pass removes one step, so the recursion ends when the sequence does.
                if (currentExerciseId.equals(next)) {
                    splitExercises();
                    Collections.shuffle(wordList);
                    loadNextQuestion();
                    return;
                }
                intent = createNextExerciseIntent(next);
            }
            intent.putExtras(createSaveBundle());
            startActivity(intent);
            // finish drops this screen, so back does not return to a finished exercise.
            finish();
        }
    }

    /** The target-language side of the entry is played: the text, or the answer when the text is Latin. */
    private void playQuestion(boolean slow) {
        // Example: when entry[0] is in Latin letters, the answer field is played instead;
        // otherwise entry[0] itself is played.
        String text = hasBasicLatin(entry[0]) ? correctAnswer : entry[0];
        if (slow) {
            playSentenceAudioSlow(text, language);
        } else {
            playSentenceAudio(text, language);
        }
    }

    public void onClickPlayQSound(View view) {
        playQuestion(false);
    }

    public void onClickPlayQSoundSlowly(View view) {
        playQuestion(true);
    }

    public void onToggleClicked(View view) {
        // The answer is kept as the button's text, so ClickConfirm compares strings, and a blank
        // button selects the empty string, which counts as no choice.
        selectedAnswer = ((TextView) view).getText().toString();
        resetButtonColors();
        view.setBackgroundColor(getResources().getColor(R.color.grass_green, getTheme()));
        findViewById(R.id.btnRelativeLayout).setBackgroundColor(getResources().getColor(R.color.grass_green, getTheme()));
    }

    public void ClickConfirm(View view) {
        // The first shuffled field number, 1 to 4, picks the feedback and praise phrase, so the
        // message arrays are read at indexes 1 to 4.
        int message = optionOrder.get(0);
        if (selectedAnswer.equals(correctAnswer)) {
            showFeedback(correctAnswerMessages[message] + correctAnswer, true);
            playFeedbackSound("correct");
            retryFlag = 1;
            // Clearing the selection after scoring makes a second confirm tap without a new pick
            // do nothing.
            selectedAnswer = "";
            updateProgressBar();
            inARow++;
            if (inARow > 1) {
                handleInARowMessage(txtViewInARow, String.valueOf(inARow), praiseMessages[message]);
            }
        } else if (!selectedAnswer.isEmpty()) {
            playFeedbackSound("incorrect");
            showFeedback(wrongAnswerMessages[message] + correctAnswer, false);
            inARow = 0;
            txtViewInARow.setText("");
            // A wrong answer resets the streak and puts the entry back to be asked again.
            requeueCurrentWord();
            selectedAnswer = "";
            retryFlag = 1;
        }
    }

    private void showFeedback(String message, boolean isCorrect) {
        Snackbar snackbar = isCorrect
                ? buildSnackbar(getResources().getColor(R.color.correct_green, getTheme()), R.drawable.ic_correct, message)
                : buildSnackbar(getResources().getColor(R.color.incorrect_red, getTheme()), R.drawable.ic_incorrect, message);
        snackbar.addCallback(new SnackbarAction(this, 0));
        snackbar.show();
    }

    private void resetButtonColors() {
        for (Button choice : choices) {
            choice.setBackgroundColor(getResources().getColor(R.color.bner_button, getTheme()));
        }
    }
}
