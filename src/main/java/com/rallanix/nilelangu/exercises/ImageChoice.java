package com.rallanix.nilelangu.exercises;

import app.lesson.base.SnackbarAction;
import app.lesson.base.LessonBaseActivity;

import translation.TranslationHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.rallanix.nilelangu.AudioService;
import com.rallanix.nilelangu.R;
import com.rallanix.nilelangu.splashes.LessonComplete;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Exercise in which the learner picks, out of four image buttons, the
 * picture that matches the question word.
 *
 * <p>Each question line has the form "question:answer", where the answer is
 * the name of a drawable. The first line of the word list holds the
 * comma-separated wrong answers.
 */
public final class ImageChoice extends LessonBaseActivity {
    public static final int ZERO = 0;

    /** Layout holding the four image buttons. */
    public LinearLayout choicesLayout;

    /** Wrong-answer image names, read from the first line of the word list. */
    public String[] wrongAns_list;

    /** The bold question text (and its parent layout for RTL handling). */
    public LinearLayout questionLayoutIMGCh; // Holds question text
    public TextView questionText; // Question text

    public TextView instructionText; // "Select the image..."
    public LinearLayout instructionLayout;

    /** The four image answer buttons. */
    public ImageButton firstChoiceButton;
    public ImageButton secondChoiceButton;
    public ImageButton thirdChoiceButton;
    public ImageButton fourthChoiceButton;

    /** The correct answer string, from "question:answer" parsing. */
    public String correctAnswer;

    /** Drawable names bound to the four buttons, in button order. */
    public final ArrayList<String> choiceTexts = new ArrayList<String>();

    /** Selected answer (set from {@link #onToggleClicked}). */
    public String selectedAnswer = "";

    public String[] incorrectMessages = {"Sorry that's not right", "Unfortunately that's not right", "Oops that's not right", "Sorry, try again"};
    public String[] correctMessages = {"Correct!", "Right Answer!", "Good Job!", "Way to go!"};

    public int feedbackShown;

    public final ArrayList<Integer> shuffleIndices = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    @Override
    public final void loadArabicMessages() {
        // Arabic overrides replace whole arrays, so each still needs four entries for the index 0
        // to 3 lookups in ClickConfirm.
        if (Objects.equals(learnerLang, "ar")) {
            // Exercise-specific Arabic instruction text and message overrides.
            instructionText.setText("إختار الصورة الي تناسب الكلمة");

            instructionLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            incorrectMessages = new String[]{"للأسف مش صح\n ", "معلش، مش صح\n ", "للأسف إجابة غير صحيحة\n ", "معلش إجابة غير صحيحة\n "};
            correctMessages = new String[]{"عظيم!\n ", "مظبوط!\n ", "جميل!\n ", "إستمر!\n "};
            praiseMessages = new String[]{"", "عظيم!: ", "مظبوط!: ", "جميل!: ", "إستمر!: "};

        }

        // Lay the question row out right-to-left when the question contains Arabic.
        String tempQ = getQuestionText().getText().toString();
        // Direction is set both ways each time because the layout is reused across questions,
        // which may switch between Arabic and other scripts.
        if (hasArabic(tempQ)) {
            questionLayoutIMGCh.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            questionLayoutIMGCh.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

    }

    /**
     * Parse the current question's "question:answer" line into:
     *   - {@link #correctAnswer} = the part after ":"
     *   - {@link #questionText} = the part before ":"
     *
     * <p>If the word is in the dictionary, also change the question background
     * and start the shimmer animation.
     *
     * <p>After the question is ready:
     *   - Shuffle the choice indices.
     *   - Build the image names = [correct, ...shuffled wrong answers] and bind the first 4
     *   - Hide the choices layout, set each button image, slide it back in.
     *
     * <p>When all questions are done, move on to the next exercise or the
     * lesson-complete screen.
     */
    public final void loadNextQuestion() {
        // dictionaryCount is compared by inequality, so it has to equal the number of question
        // lines after loadWrongAnswers removes the header line; a larger count lets wordList.get
        // run past the end.
        if (currentIndex != dictionaryCount) {



            // 1. Hide choices so we can slide them back in for emphasis
            choicesLayout.clearAnimation();

            // GONE before the delayed transition, so turning it VISIBLE below triggers the
            // slide-in from the right.
            choicesLayout.setVisibility(View.GONE);
            Transition transitionSlideIn = new Slide(Gravity.RIGHT);
            transitionSlideIn.setDuration(300);
            transitionSlideIn.addTarget(R.id.image_choices);
            getTxtViewInARow().setText("");

            resetButtonColors();

            // 2. Build the question for the next word from the per-question wordList
            choiceTexts.clear();

            String word = wordList.get(currentIndex);
            String[] parts = word.split(":");

            // Only the part after the first ':' is used; a line with no ':' throws
            // ArrayIndexOutOfBoundsException here, and any text after a second ':' is dropped.
            correctAnswer = parts[1];
            getQuestionText().setText(parts[0]);

            if (isInDictionary(parts[0])) {
                getQuestionText().setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.question_round, getTheme()));
                if (shimmerLayout != null) {
                    shimmerLayout.startShimmer();
                }
            } else {
                // A question without a glossary word shows no border from the one before.
                getQuestionText().setBackground(null);
                if (shimmerLayout != null) {
                    shimmerLayout.stopShimmer();
                }
            }

            // 3. Shuffle the four button slots, then bind 4 of {correct + shuffled wrong list}
            Collections.shuffle(shuffleIndices);

            // A fresh copy of the wrong list is built each question, so removing and shuffling it
            // never changes wrongAns_list itself.
            List<String> wrongAnswersList = new ArrayList<>(Arrays.asList(wrongAns_list));
            // Drops the correct name from the wrong list if it appears there, so the answer is not
            // offered twice; only the first equal entry is removed.
            wrongAnswersList.remove(correctAnswer);
            Collections.shuffle(wrongAnswersList);
            // The correct answer always sits at index 0, so it is shown only when shuffleIndices
            // contains 0 among the first four slots; with exactly four indices 0 to 3 it always
            // does.
            wrongAnswersList.add(0, correctAnswer);

            // Bind each shuffled slot to one of the 4 image buttons and remember
            // the image name shown so a tap can identify the chosen drawable.
            assert shuffleIndices.get(0) != null;
            // Indices 0 to 3 require at least three wrong answers after the removal above,
            // otherwise get throws IndexOutOfBoundsException.
            setButtonImage(wrongAnswersList.get(shuffleIndices.get(0)), firstChoiceButton);
            assert shuffleIndices.get(0) != null;
            // choiceTexts must be filled in button order, because onToggleClicked reads position 0
            // to 3 for the first to fourth button.
            choiceTexts.add(wrongAnswersList.get(shuffleIndices.get(0)));
            assert shuffleIndices.get(1) != null;
            setButtonImage(wrongAnswersList.get(shuffleIndices.get(1)), secondChoiceButton);
            assert shuffleIndices.get(1) != null;
            choiceTexts.add(wrongAnswersList.get(shuffleIndices.get(1)));
            assert shuffleIndices.get(2) != null;
            setButtonImage(wrongAnswersList.get(shuffleIndices.get(2)), thirdChoiceButton);
            assert shuffleIndices.get(2) != null;
            choiceTexts.add(wrongAnswersList.get(shuffleIndices.get(2)));
            assert shuffleIndices.get(3) != null;
            setButtonImage(wrongAnswersList.get(shuffleIndices.get(3)), fourthChoiceButton);
            assert shuffleIndices.get(3) != null;
            choiceTexts.add(wrongAnswersList.get(shuffleIndices.get(3)));

            // Advanced only after the word is read, so a question whose index equals
            // dictionaryCount ends the exercise on the next call.
            currentIndex++;

            // 4. Start the per-word audio playback and animate the choices in
            playSentenceAudio(parts[0], getLanguage());

            TransitionManager.beginDelayedTransition(choicesLayout, transitionSlideIn);
            choicesLayout.setVisibility(View.VISIBLE);

            // 5. Re-apply Arabic / RTL tweaks for the new question text
            loadArabicMessages();

        } else {
            // Captured before leaving so the saved bundle carries the bar's current value.
            progress = getProgressBar().getProgress();

            Intent next;
            if (activitySequence.isEmpty()) {
                Context applicationContext = getApplicationContext();
                next = new Intent(applicationContext, LessonComplete.class);
            } else {
                String nextExercise = activitySequence.get(0);
                activitySequence.remove(0);
                // When the next step is this same exercise, the activity reloads its words and
                // recurses instead of starting a new activity; splitExercises must run before
                // loadWrongAnswers so the header line is back at index 0.
                if (Objects.equals(currentExerciseId, nextExercise)) {
                    splitExercises();
                    loadWrongAnswers();
                    // loadWrongAnswers already shuffles wordList, so this second shuffle only
                    // reorders it again.
                    Collections.shuffle(wordList);
                    loadNextQuestion();
                    return;
                }
                next = createNextExerciseIntent(nextExercise);
            }

            // Progress and the remaining sequence travel to the next screen in the extras, and
            // finish removes this exercise from the back stack.
            next.putExtras(createSaveBundle());
            startActivity(next);
            finish();
        }
    }

    /**
     * Take the first line of {@code wordList} as the comma-separated list of
     * wrong answers, remove it from the list and shuffle the remaining
     * questions.
     */
    public final void loadWrongAnswers() {
        // The first line is read as the wrong-answer header; this must run once per loaded word
        // list, since each call removes one more line and lowers dictionaryCount by one.
        String[] parts = wordList.get(0).split(",");
        wrongAns_list = parts;

        wordList.remove(0);
        Collections.shuffle(wordList);
        dictionaryCount--;
    }

    /** @return the bold question {@link TextView} managed by this activity. */
    public final TextView getQuestionText() {
        return questionText;
    }

    /** Reset the background of all 4 image buttons to its default colour. */
    public final void resetButtonColors() {
        firstChoiceButton.setBackgroundColor(getResources().getColor(R.color.save_color_button, getTheme()));
        secondChoiceButton.setBackgroundColor(getResources().getColor(R.color.save_color_button, getTheme()));
        thirdChoiceButton.setBackgroundColor(getResources().getColor(R.color.save_color_button, getTheme()));
        fourthChoiceButton.setBackgroundColor(getResources().getColor(R.color.save_color_button, getTheme()));
    }

    /**
     * Try to set the ImageButton drawable from a drawable resource by name
     * (without extension). If the resource is missing, the {@link Resources.NotFoundException}
     * is silently swallowed so a missing asset does not crash the lesson.
     *
     * @param drawableName file name without extension
     * @param imageButton  the button to repaint
     */
    public final void setButtonImage(String drawableName, ImageButton imageButton) {
        String uri = "drawable/" + drawableName;
        // getIdentifier returns 0 when no drawable has this name, and loading resource 0 raises
        // the NotFoundException caught below, which clears the button's old image.
        int imageResource = getResources().getIdentifier(uri, null, getPackageName());

        try {
            Drawable res = ResourcesCompat.getDrawable(getResources(), imageResource, getTheme());
            assert imageButton != null;
            imageButton.setImageDrawable(res);
            // Sets the width cap in pixels, not dp.
            imageButton.setMaxWidth(100);
        } catch (Resources.NotFoundException ignored) {
            imageButton.setImageDrawable(null);
        }
    }

    /**
     * Show a snack-bar with the right/wrong message and a custom colour.
     *
     * @param message localized feedback text.
     * @param correct true for the correct-answer colour and icon, false for the incorrect ones.
     */
    public final void showFeedback(String message, boolean correct) {
        com.google.android.material.snackbar.Snackbar snackbar;
        if (correct) {
            snackbar = buildSnackbar(getResources().getColor(R.color.save_color_veggie_tones, getTheme()), R.drawable.button_color, message);
        } else {
            snackbar = buildSnackbar(getResources().getColor(R.color.save_color_incorrect, getTheme()),
                    R.drawable.redcross, message);
        }
        // The action is attached before show, so it is present from the moment the snackbar
        // appears.
        snackbar.addCallback(new SnackbarAction(this, 2));
        snackbar.show();
    }

    /** Play the question sentence audio at normal speed. */
    public final void onClickPlayQSound(View view) {
        playSentenceAudio(getQuestionText().getText().toString(), getLanguage());
    }

    /** Play the question sentence audio slowly. */
    public final void onClickPlayQSoundSlowly(View view) {
         playSentenceAudioSlow(getQuestionText().getText().toString(), getLanguage());
    }



    /**
     * Every time the user taps an image button, record the image name bound
     * to that button so {@link #ClickConfirm(View)} can compare it against
     * {@link #correctAnswer}, then highlight the tapped button.
     *
     * @param view the image button that was tapped
     */
    public final void onToggleClicked(@NonNull View view) {
        // Was the button pressed?
        boolean isChecked = view.isPressed();

        // Check which image button was clicked
        if (view.getId() == R.id.first_choice) {
            // Only a press updates selectedAnswer; the highlight below is applied even when
            // isPressed is false.
            if (isChecked) {
                // The user selected the first choice button
                selectedAnswer = choiceTexts.get(0);
            }
        } else if (view.getId() == R.id.second_choice) {
            if (isChecked) {
                // The user selected the second choice button
                selectedAnswer = choiceTexts.get(1);
            }
        } else if (view.getId() == R.id.third_choice) {
            if (isChecked) {
                // The user selected the third choice button
                selectedAnswer = choiceTexts.get(2);
            }
        } else if (view.getId() == R.id.fourth_choice) {
            if (isChecked) {
                // The user selected the fourth choice button
                selectedAnswer = choiceTexts.get(3);
            }
        }

        resetButtonColors();
        setcolorbutton(view);
        // Recolours the time bar to signal that an answer is now selected and can be confirmed.
        findViewById(R.id.timebar).setBackgroundColor(getResources().getColor(R.color.background_confirmbutton, getTheme()));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        setContentView(R.layout.activity_image_multiple_choice);

        Intent audioServiceIntent = new Intent(this, AudioService.class);
        bindService(audioServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);

        handleBackPress();

        choicesLayout = findViewById(R.id.image_choices);
        txtViewInARow = findViewById(R.id.inARowPopup);
        progressBar = findViewById(R.id.progress_bar);
        questionText = findViewById(R.id.Question);
        questionLayoutIMGCh = findViewById(R.id.question2);
        instructionText = findViewById(R.id.textView29);
        instructionLayout = findViewById(R.id.q1_layout);
        shimmerLayout = findViewById(R.id.shimmer_view_container);
        translationHelper = new TranslationHelper(this);

        currentExerciseId = "multichoice_img";
        // Exactly four indices 0 to 3, one per button; loadNextQuestion and ClickConfirm both
        // index into this list, and all message arrays have at least four entries to match.
        shuffleIndices.add(0);
        shuffleIndices.add(1);
        shuffleIndices.add(2);
        shuffleIndices.add(3);

        getQuestionText().setOnClickListener(this::onClickPlayQSound);

        firstChoiceButton = findViewById(R.id.first_choice);
        secondChoiceButton = findViewById(R.id.second_choice);
        thirdChoiceButton = findViewById(R.id.third_choice);
        fourthChoiceButton = findViewById(R.id.fourth_choice);

        // Restores state before reading quizType and progress below, so both reflect the saved
        // values.
        restoreState();

        // Navigation arrows are hidden for any quiz type above zero.
        if (quizType > 0) {
            findViewById(R.id.left_nav).setVisibility(View.GONE);
            findViewById(R.id.right_nav).setVisibility(View.GONE);

        }

        getProgressBar().setProgress(progress);

        // Order matters: the word list must be split before the header line is taken off, and the
        // dictionary must be loaded before the first question checks isInDictionary.
        splitExercises();
        loadWrongAnswers();
        loadDictionary(getLanguage());
        loadNextQuestion();
    }

    public final void setcolorbutton(@NonNull View view) {
        view.setBackgroundColor(getResources().getColor(R.color.entry_old_neutral, getTheme()));
    }

    /**
     * Compare the currently selected drawable name against
     * {@link #correctAnswer}. Because the choices are stored by file name
     * (without extension) and the correct answer is defined by the same string,
     * the check is a simple string equality.
     *
     * @param view the "Confirm" button (view is unused but required by XML).
     */

    public final void ClickConfirm(View view) {
        if (Objects.equals(selectedAnswer, correctAnswer)) {
            Collections.shuffle(shuffleIndices);
            // The shuffled first index, 0 to 3, picks a random message; the same index picks
            // praise, so in Arabic the entries shift by one because praiseMessages starts with an
            // empty string.
            String message = correctMessages[shuffleIndices.get(0)];
            showFeedback(message, true);
            playSound("correct");
            feedbackShown = 1;
            // The answer is used up, so a second confirm without a new tap is ignored.
            selectedAnswer = "";
            inARow++;
            // The streak text appears only from the second correct answer in a row.
            if (inARow > 1) {
                setInARowText(getTxtViewInARow(), String.valueOf(inARow), praiseMessages[shuffleIndices.get(0)]);
            }

            updateProgressBar();

        } else if (!Objects.equals(selectedAnswer, "")) {
            Collections.shuffle(shuffleIndices);
            String message = incorrectMessages[shuffleIndices.get(0)];
            showFeedback(message, false);
            playSound("incorrect");
            inARow = 0;
            getTxtViewInARow().setText("");
            // The missed word is requeued, and the selection is cleared so a second confirm
            // without a new tap is ignored.
            requeueCurrentWord();
            selectedAnswer = "";
            feedbackShown = 1;
        }
    }

}
