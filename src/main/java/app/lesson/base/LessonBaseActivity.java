/*
 * Base for the lesson exercise screens. It restores lesson state from the launching Intent's
 * extras and passes that state on through createSaveBundle, whose keys match the ones restoreState
 * reads. It picks the next exercise screen from an id string and reads a per-lesson dictionary
 * from the app assets. Text is normalized per lesson language before dictionary lookups and before
 * it is sent to AudioService to be spoken. loadDictionary, loadArabicMessages and normalizeWord
 * depend on fields that restoreState fills, and splitExercises needs currentExerciseId to be set
 * before it runs.
 */
package app.lesson.base;

import translation.TranslationHelper;

import app.callbacks.DismissDialogListener;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.rallanix.nilelangu.AudioService;
import com.rallanix.nilelangu.MainActivity;
import com.rallanix.nilelangu.R;
import com.rallanix.nilelangu.exercises.AudioChoice;
import com.rallanix.nilelangu.exercises.FormSentence;
import com.rallanix.nilelangu.exercises.ImageChoice;
import com.rallanix.nilelangu.exercises.TextChoice;
import com.rallanix.nilelangu.exercises.WriteIt;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;

import de.mateware.snacky.Snacky;

import app.lessons.BaseActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;
import android.util.TypedValue;

/**
 * Subclasses share the public fields below as mutable lesson state, so a value changed in one
 * method is seen by every later call in the same screen.
 */
abstract public class LessonBaseActivity extends BaseActivity {

    public String levelNumber;
    public String lessonNumber;
    public String activityId;
    /**
     * When quizType is 0, dictionary lookups, translation popups and spoken audio are enabled.
     * With any other value, audio is enabled only while currentExerciseId is "audiochoice".
     */
    public int quizType;
    public int totalQuestions;
    public int inARow;
    public int position;
    public float progress;
    public String language,learnerLang;

    public final int mode = 1;

    public ShimmerFrameLayout shimmerLayout;
    public TextView txtViewInARow;

    public TextRoundCornerProgressBar progressBar;
    /**
     * Keys are the second colon-separated field of each dictionary line in the asset file, and
     * values are the first field. Lookups pass input through normalizeWord with the tag
     * "dictionary", so file keys must already be in that form to match.
     */
    public final HashMap<String, String> dictionary = new HashMap<String, String>();
    /**
     * Filled by splitExercises with the entries that follow the current exercise id.
     * dictionaryCount holds its size at split time, and currentIndex is the cursor that
     * requeueCurrentWord steps back.
     */
    public final ArrayList<String> wordList = new ArrayList<String>();
    public ArrayList<String> activitySequence = new ArrayList<String>();

    public ArrayList<String> exerciseList = new ArrayList<String>();
    public int dictionaryCount,currentIndex;

    public TranslationHelper translationHelper;
    /**
     * Both callbacks are empty. The object mainly serves as the handle that onDestroy passes to
     * unbindService.
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {
        }

        public void onServiceDisconnected(ComponentName className) {
        }
    };
    public ChipGroup questionLayout;
    public LinearLayout containerLayout;


    /**
     * Index 0 of each message array is an empty string and indexes 1 to 4 carry text.
     * loadArabicMessages replaces all three arrays with the same layout when the learner language
     * is "ar".
     */
    public String[] correctAnswerMessages = {"", "Correct answer!:\n ", "Excellent!:\n ", "Well done!:\n ", "That's right!:\n "};

    public String[] wrongAnswerMessages = {"", "Oops, the correct answer is:\n ",
            "Sorry the right answer is:\n ",
            "Sorry, the correct answer is:\n ",
            "Oops, the right answer is:\n "};
    public String[] praiseMessages = {"", "Great! ",
            "Excellent! ",
            "Well done! ",
            "Perfect! "};
    public String currentExerciseId = "";


    /**
     * Returns true as soon as any remaining character falls in the Unicode ARABIC block.
     * Apostrophes, spaces, dots, parentheses, backticks, slashes and the Arabic question mark are
     * removed first. That question mark is itself in the Arabic block, so a string holding only
     * punctuation such as "؟" returns false. An empty string also returns false.
     */
    public static boolean hasArabic(String tempDicWord) {
        String cur;
        String tempDicWord1 = tempDicWord;
        tempDicWord1 = Pattern.compile("'").matcher(tempDicWord).replaceAll("");
        tempDicWord1 = Pattern.compile(" ").matcher(tempDicWord1).replaceAll("");
        tempDicWord1 = tempDicWord1.replace(".", "");
        tempDicWord1 = tempDicWord1.replace("(", "");
        tempDicWord1 = tempDicWord1.replace("`", "");
        tempDicWord1 = tempDicWord1.replace("؟", "");
        tempDicWord1 = tempDicWord1.replace(")", "");
        tempDicWord1 = Pattern.compile("\\s+").matcher(tempDicWord1).replaceAll("");
        tempDicWord1 = Pattern.compile("/").matcher(tempDicWord1).replaceAll("");

        for (char c : tempDicWord1.toCharArray()) {
            cur = "" + c;

            if (Character.UnicodeBlock.of(cur.charAt(0)) == Character.UnicodeBlock.ARABIC) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if any character left after the stripping is in the BASIC_LATIN block. Because
     * spaces are not removed before the whitespace regex, a string of only spaces and parentheses
     * ends up empty and returns false.
     */
    public static boolean hasBasicLatin(String tempDicWord) {
        String cur;
        String tempDicWord1 = tempDicWord;
        tempDicWord1 = tempDicWord1.replace("(", "");
        tempDicWord1 = tempDicWord1.replace("`", "");
        tempDicWord1 = tempDicWord1.replace("؟", "");
        tempDicWord1 = tempDicWord1.replace(")", "");
        tempDicWord1 = Pattern.compile("\\s+").matcher(tempDicWord1).replaceAll("");
        tempDicWord1 = Pattern.compile("/").matcher(tempDicWord1).replaceAll("");

        for (char c : tempDicWord1.toCharArray()) {
            cur = "" + c;

            if (Character.UnicodeBlock.of(cur.charAt(0)) == Character.UnicodeBlock.BASIC_LATIN
                    && Character.UnicodeBlock.of(cur.charAt(0)) != Character.UnicodeBlock.COPTIC) {
                return true;
            }
        }
        return false;
    }

    /**
     * "points" gives totalQuestions / 2 in integer division, so 9 gives 4. "extraPoints" divides
     * inARow by 2 in integer division before Math.round, so 5 gives 2. Any other tag gives 0.
     */
    public int getPointsFor(String tempPoint) {
        int output = 0;
        if ("points".equals(tempPoint)) {
            output = (totalQuestions / 2);
        } else if ("extraPoints".equals(tempPoint)) {
            output = Math.round(inARow / 2);
        }
        return output;
    }

    public String getLanguage() {
        return language;
    }

    // The exercise screens call these under other names.
    public String lessonLanguage() {
        return getLanguage();
    }

    public void playSound(String result) {
        playFeedbackSound(result);
    }

    public void showStreakMessage(TextView txtView, String num, String msg) {
        handleInARowMessage(txtView, num, msg);
    }

    public void setInARowText(TextView txtView, String num, String msg) {
        handleInARowMessage(txtView, num, msg);
    }

    public Intent createExerciseIntent(String nextExerciseID) {
        return createNextExerciseIntent(nextExerciseID);
    }

    public void handleBackPressed() {
        showQuitDialog();
    }

    public TextRoundCornerProgressBar getProgressBar() {
        return progressBar;
    }

    public ChipGroup getQuestionLayout() {
        return questionLayout;
    }

    public TextView getTxtViewInARow() {
        return txtViewInARow;
    }

    /**
     * Reads the extras written by createSaveBundle. With no extras, the three strings become empty
     * and every other field keeps its current value.
     */
    public void restoreState() {
        // Retrieve the Bundle from the Intent
        Bundle bundle = getIntent().getExtras();

          lessonNumber = "";
          levelNumber = "";
          language = "";
        if (bundle != null) {
            lessonNumber = bundle.getString("Lesson_number");
            levelNumber = bundle.getString("Level_number");
            // String.valueOf turns a missing "Language" extra into the text "null" instead of a
            // null reference. This lets the later getLanguage().equals calls run without throwing.
            language = String.valueOf(bundle.getString("Language"));
            quizType = bundle.getInt("Quiz");
            activityId = bundle.getString("activityID");
            learnerLang = bundle.getString("learner_lang");
            totalQuestions = (bundle.getInt("TotalQuesNum"));
            inARow = (bundle.getInt("InaRow"));
            position = (bundle.getInt("position"));
            progress = (bundle.getFloat("progress"));

            ArrayList<String> ss1 = new ArrayList<>();
            ss1 =  bundle.getStringArrayList("Activity_sequence");
            // activitySequence is replaced only when the extra is present, so its existing list is
            // kept otherwise. exerciseList below is assigned even when the extra is absent.
            if(ss1!=null)
            activitySequence =ss1 ;

            ArrayList<String> ss = new ArrayList<>();
            ss = bundle.getStringArrayList("exercises");
            exerciseList = ss;
        }
    }

    /**
     * Writes the same keys restoreState reads, plus the derived pointsNUM and extraNUM and a
     * constant "Win" flag. A key renamed here must also be renamed there, or the next screen loses
     * that value.
     */
    public Bundle createSaveBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("Quiz", quizType);
        bundle.putString("Lesson_number", lessonNumber);
        bundle.putString("Level_number", levelNumber);
        bundle.putString("activityID", activityId);
        int pointNum = getPointsFor("points");
        int extraNum = getPointsFor("extraPoints");

        bundle.putInt("pointsNUM", pointNum);
        bundle.putInt("extraNUM", extraNum);
        bundle.putString("learner_lang", learnerLang);

        bundle.putString("Language", getLanguage());
        bundle.putString("Win", "win");
        bundle.putInt("TotalQuesNum", totalQuestions);
        bundle.putInt("InaRow", inARow);
        bundle.putFloat("progress", progress);
        bundle.putInt("position", position);
        bundle.putStringArrayList("Activity_sequence", activitySequence);
        bundle.putStringArrayList("exercises", exerciseList);


        return bundle;
    }

    /**
     * Maps an exercise id to its screen class. "match" and any unknown id both lead to
     * MainActivity, and an unknown id also shows a short toast. A null id throws
     * NullPointerException, because switch on a String dereferences it.
     */
    public Intent createNextExerciseIntent(String temp_nextExerciseID) {
        Intent gotoNext;

        switch (temp_nextExerciseID) {
            case "multichoice":
                gotoNext = new Intent(getApplicationContext(), TextChoice.class);
                break;
            case "sentence":
                gotoNext = new Intent(getApplicationContext(), FormSentence.class);

                break;
            case "multichoice_img":
                gotoNext = new Intent(getApplicationContext(), ImageChoice.class);

                break;

            case "audiochoice":
                gotoNext = new Intent(getApplicationContext(), AudioChoice.class);

                break;
            case "write_it":
                gotoNext = new Intent(getApplicationContext(), WriteIt.class);

                break;
            case "match":
                gotoNext = new Intent(getApplicationContext(), MainActivity.class);
                break;
            default:
                gotoNext = new Intent(getApplicationContext(), MainActivity.class);
                Toast.makeText(getApplicationContext(), "Lesson Base Activity Error", Toast.LENGTH_SHORT).show();

        }
        return gotoNext;
    }

    public void onClickReportIssue(View v) {
        super.reportIssue(v);
    }
    /**
     * Acts only when quizType is 0. The clicked view must be a TextView because of the cast. Its
     * text is normalized with the "dictionary" tag and looked up, and a translation sheet is shown
     * only on a hit.
     */
    public void onClickTranslate(View v) {
        if (quizType == 0) {
            final String tempDicWord = ((TextView) v).getText().toString();
            String normalizedIn = normalizeWord(tempDicWord, "dictionary");
            if (dictionary.containsKey(normalizedIn)) {
                translationHelper.showTranslation(v, dictionary.get(normalizedIn));
                if (translationHelper.sheetDialog != null) {
                    translationHelper.sheetDialog.show();
                }
            }

        }
    }


    /**
     * Stops AudioService, unbinds serviceConnection and releases the translation helper. Under the
     * platform contract, unbindService throws IllegalArgumentException for a connection that was
     * never bound. translationHelper must be non-null here and in onPause.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopService(new Intent(this, AudioService.class));
        unbindService(serviceConnection);

        translationHelper.release();
        overridePendingTransition(R.anim.slide_up, R.anim.fade_out_previous_activity);
    }

    @Override
    public void onPause() {
        super.onPause();
        translationHelper.release();

    }

    @Override
    public void onStop() {
        super.onStop();
        stopService(new Intent(this, AudioService.class));


    }

    /**
     * Depends on learnerLang, so it must run after restoreState. For any learner language other
     * than "ar", the English message arrays stay as they are.
     */
    public void loadArabicMessages() {
        if ("ar".equals(learnerLang)) {
            wrongAnswerMessages = new String[]{"", "\u0627\u0644\u0625\u062c\u0627\u0628\u0629 \u0627\u0644\u0635\u062d \u0647\u064a:\n ",
                    "\u0645\u0639\u0644\u0634\u060c \u0627\u0644\u0625\u062c\u0627\u0628\u0629 \u0627\u0644\u0635\u062d \u0647\u064a:\n ",
                    "\u0644\u0644\u0623\u0633\u0641 \u0627\u0644\u0625\u062c\u0627\u0628\u0629 \u0627\u0644\u0635\u062d \u0647\u064a:\n ",
                    "\u0645\u0639\u0644\u0634\u060c \u0627\u0644\u0625\u062c\u0627\u0628\u0629 \u0627\u0644\u0635\u062d \u0647\u064a:\n "};
            correctAnswerMessages = new String[]{"", "\u0635\u062d!:\n ", "\u0645\u0638\u0628\u0648\u0637!:\n ",
                    "\u062c\u0645\u064a\u0644!:\n ", "\u0645\u064a\u0629 \u0645\u064a\u0629!:\n "};
            praiseMessages = new String[]{"", "\u0639\u0638\u064a\u0645! ", "\u0645\u0638\u0628\u0648\u0637! ",
                    "\u062c\u0645\u064a\u0644! ", "\u0625\u0633\u062a\u0645\u0631! "};
        }
    }

    /**
     * Normalization depends on the lesson language. For "egy", only the first Arabic question mark
     * and the first Arabic comma are removed and case is kept. Every other language loses all '?'
     * and ',' and is lowercased with Locale.ROOT. Every branch then drops all '!'. The tag matters
     * only for "cop" and the hieroglyph languages: "dictionary" deletes the invisible separator,
     * while any other tag turns it into a separator the audio side can split on.
     */
    public String normalizeWord(String wordin, String tag) {
        String output = wordin;

        if (getLanguage().equals("egy"))
            output = wordin.replaceFirst("؟", "").replaceFirst("،", "");
        else if (getLanguage().equals("cop")) {
            output = wordin.replace("?", "");
            output = output.replace(",", "");
            output = output.toLowerCase(Locale.ROOT);
            // left-to-right mark
            if ("dictionary".equals(tag)) {
                output = output.replace("\u200e", "");

            } else {
                output = output.replace("\u200e", " ");
            }
        } else if (getLanguage().equals("heiro") ||getLanguage().equals("heiro_ar")) {
            output = wordin.replace("?", "");
            output = output.replace(",", "");
            output = output.toLowerCase(Locale.ROOT);
            if ("dictionary".equals(tag)) {
                output = output.replace("\u200b", ""); // zero-width space
            } else {
                output = output.replace("\u200b", " +"); // zero-width space
            }
        } else {
            output = wordin.replace("?", "");
            output = output.replace(",", "");
            output = output.toLowerCase(Locale.ROOT);

        }
        output = output.replace("!", "");
        return output;
    }

    /**
     * Each call below 100 adds 100 / totalQuestions in integer division. With 4 questions that is
     * 25 per call. With 3 it is 33, so three calls reach 99 rather than 100. totalQuestions must
     * be greater than 0, or the division throws ArithmeticException. Once progress is at 100 or
     * above, a call sets it to exactly 100.
     */
    public void updateProgressBar() {

        if (getProgressBar().getProgress() < 100) {
            getProgressBar().enableAnimation();
            getProgressBar().setAnimationSpeedScale(1.0f);
            float incrementEnergyBar = 100 / totalQuestions;
            float currentProgressLevel = getProgressBar().getProgress();
            float newProgressBarLevel = currentProgressLevel + incrementEnergyBar;
            getProgressBar().setProgress(newProgressBarLevel);
        } else {
            getProgressBar().enableAnimation();
            getProgressBar().setAnimationSpeedScale(1.0f);
            getProgressBar().setProgress(100f);
        }
    }

    /**
     * Example: with exerciseList [multichoice, cat, dog, -, sentence, write_it] and
     * currentExerciseId "multichoice", wordList becomes [cat, dog], dictionaryCount becomes 2 and
     * exerciseList becomes [sentence, write_it]. Entries before the current id are dropped.
     */
    public void splitExercises() {
        // Entries after the current exercise id up to the next "-" become the word list;
        // entries after that "-" remain as the exercise list.
        wordList.clear();
        dictionaryCount = 0;
        int endOfList = 0;
        currentIndex = 0;
        int pastWordList = 0;
        List<String> listA = new ArrayList<>();
        for (int i = 0; i < exerciseList.size(); i++) {
            String ss = exerciseList.get(i);

            // A "-" counts as the end of the word list only after the current id has been seen. A
            // "-" earlier in the list is skipped like any other entry.
            if ("-".equals(ss) && endOfList == 1) {
                endOfList = 0;
                pastWordList = 1;
                continue;
            }

            if (pastWordList == 1) {
                listA.add(exerciseList.get(i));
                continue;
            }

            if (Objects.equals(ss, currentExerciseId)) {
                endOfList = 1;
                continue;
            }

            if (endOfList == 1) {
                wordList.add(ss);
                dictionaryCount++;
            }

        }
        // If currentExerciseId never appears, exerciseList ends up empty and wordList stays empty.
        exerciseList = (ArrayList<String>) listA;
    }

    /**
     * currentIndex is stepped back first, then that word is moved to the end. Example: with [a, b,
     * c] and currentIndex 2, the index becomes 1 and the list becomes [a, c, b], so index 1 now
     * holds the next word. If currentIndex was 0, it becomes -1 and nothing is moved.
     * remove(Object) deletes the first equal entry, so a duplicate earlier in the list is the one
     * that moves.
     */
    public void requeueCurrentWord() {
        // Move the previous word to the end of the list so it is asked again
        currentIndex -= 1;
        String first = currentIndex >= 0 && currentIndex < wordList.size() ? wordList.get(currentIndex) : null;
        if (first != null) {
            wordList.remove(first);
            wordList.add(first);
        }
    }


    /**
     * Does nothing unless quizType is 0. For example, lang "cop", learnerLang "en" and
     * lessonNumber "3" give "lang/cop/practice/lesson_3.txt". "heiro" always reads one full
     * dictionary, and an "ar" learner reads from an "ar" subfolder.
     */
    public void loadDictionary(String lang) {
        if (quizType == 0) {
            String infile = "";
            String line;


            if ("heiro".equals(lang)) {
                infile = "lang/" + lang + "/practice/fullDictionary.txt";
            } else if ("ar".equals(learnerLang)) {
                infile = "lang/" + lang + "/" + learnerLang + "/practice/lesson_" + lessonNumber + ".txt";

            } else {
                infile = "lang/" + lang + "/practice/lesson_" + lessonNumber + ".txt";

            }

            // A missing or unreadable asset is swallowed, and the dictionary keeps whatever it
            // held before.
            try {
                boolean start = false;
                // Create the BufferedReader For Text Holding Dictionary Words'
                BufferedReader brTarg = new BufferedReader(new InputStreamReader(getAssets().open(infile)));
                // Loop through Each Sentence
                while ((line = brTarg.readLine()) != null) {
                    // Reading stops at the first "-" line after the "Dictionary" header. A "-"
                    // before the header does not stop the read.
                    if (line.equals("-")) {
                        if (start == true) {
                            break;
                        }
                    }
                    if (line.equals("Dictionary")) {
                        start = true;
                    } else if (start == true) {
                        // Every line in the section must contain a colon, because strings[1] is
                        // read unconditionally. A repeated key keeps the value from its last line.
                        final String[] strings = (line.split(":"));
                        dictionary.put(strings[1], strings[0]);

                    }
                }
                brTarg.close();
            } catch (final IOException ignored) {
            }
        }

    }

    /**
     * Any result other than "correct" or "incorrect" plays nothing.
     */
    public void playFeedbackSound(String result) {
        if ("correct".equals(result)) {
            final Intent svc = new Intent(this, AudioService.class);
            svc.putExtra("soundname", "correct");
            startService(svc);
        } else if ("incorrect".equals(result)) {
            final Intent svc = new Intent(this, AudioService.class);
            svc.putExtra("soundname", "incorrect");
            startService(svc);
        }
    }

    /**
     * Registers a back callback tied to this activity's lifecycle. Until this is called, the back
     * gesture uses default handling instead of asking for confirmation.
     */
    public void handleBackPress() {

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
              @Override
              public void handleOnBackPressed() {
                  showQuitDialog();

              }

          }
        );
    }
    /**
     * "Yes" is handled by DialogClickListener with argument 0, and "Cancel" by
     * DismissDialogListener with argument 1.
     */
    public void showQuitDialog(){
        AlertDialog.Builder dialog=  new AlertDialog.Builder(LessonBaseActivity.this, R.style.CustomAlertDialog);
        dialog.setTitle("Quit Exercise");
        dialog.setMessage("Are you sure you want to quit?");
        dialog.setPositiveButton("Yes", new DialogClickListener(LessonBaseActivity.this, 0));
        dialog.setNegativeButton("Cancel", new DismissDialogListener(1));

        dialog.create();
        dialog.create().show();
    }


    /**
     * The returned snackbar is only built, not shown. With LENGTH_INDEFINITE it stays on screen
     * until it is dismissed or its "Continue" action is used.
     */
    public Snackbar buildSnackbar(int backgroundColor, int iconId, String msg) {
        return Snacky.builder()
                .setBackgroundColor(backgroundColor)
                .setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_info))
                .setTextColor(getResources().getColor(R.color.white, getTheme()))
                .setTextTypefaceStyle(Typeface.ITALIC)
                .setText(msg)
                .setMaxLines(10)
                .centerText()
                .setActionText("Continue")
                .setActionTextColor(getResources().getColor(R.color.white, getTheme()))
                .setActionTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_medium))
                .setActionTextTypefaceStyle(Typeface.BOLD)
                .setIcon(iconId)
                .setActivity(this)
                .setDuration(Snacky.LENGTH_INDEFINITE)
                .build();
    }

    /**
     * myHexCode must be a color string accepted by Color.parseColor, or an
     * IllegalArgumentException is thrown. Text and action text are opaque black.
     */
    public Snackbar buildColoredSnackbar(String tempCorrect, String myHexCode) {
        return Snacky.builder()
                .setBackgroundColor(Color.parseColor(myHexCode))
                .setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_info))
                .setTextColor(Color.parseColor("#FF000000"))
                .setTextTypefaceStyle(Typeface.ITALIC)
                .setText(tempCorrect)
                .setMaxLines(10)
                .centerText()
                .setActionText("Continue")
                .setActionTextColor(Color.parseColor("#FF000000"))
                .setActionTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_medium))
                .setActionTextTypefaceStyle(Typeface.BOLD)
                .setActivity(this)
                .setDuration(Snacky.LENGTH_INDEFINITE)
                .build();

    }

    /**
     * Sends the sentence, normalized with a non-dictionary tag, to AudioService together with the
     * language.
     */
    public void playSentenceAudio(String tempSentenceIn, String lang) {
        if (quizType == 0 || "audiochoice".equals(currentExerciseId) ) {
            final String normalizedIn = normalizeWord(tempSentenceIn, "sentence");
            final Intent svc = new Intent(this, AudioService.class);
            svc.putExtra("sentence", normalizedIn);
            svc.putExtra("lang", lang);
            startService(svc);
        }
    }

    /**
     * Same request as playSentenceAudio, with an extra "speed" value of "slow" added.
     */
    public void playSentenceAudioSlow(String tempSentenceIn, String lang) {
        if (quizType == 0 || "audiochoice".equals(currentExerciseId) ) {
            String normalizedIn = normalizeWord(tempSentenceIn, "sentence");
            final Intent svc = new Intent(this, AudioService.class);
            svc.putExtra("sentence", normalizedIn);
            svc.putExtra("lang", lang);
            svc.putExtra("speed", "slow");
            startService(svc);
        }
    }

    /**
     * When audio is not enabled for this screen, only the current exercise id is logged.
     */
    public void playWordAudio(String wordIn, String lang) {
        if (quizType == 0 || "audiochoice".equals(currentExerciseId)) {
            final String normalizedIn = normalizeWord(wordIn, "word");
            final Intent svc = new Intent(this, AudioService.class);
            svc.putExtra("word", normalizedIn);
            svc.putExtra("lang", lang);
            startService(svc);
        }
        else {
            Log.d("myTag","currExerciseId "+ currentExerciseId);
        }
    }

    /**
     * Always returns false when quizType is not 0, even if the dictionary holds entries.
     */
    public boolean isInDictionary(String word) {
        // Checks whether the dictionary includes a word
        if (quizType == 0) {

            final String normalizedIn = normalizeWord(word, "dictionary");
            return dictionary.containsKey(normalizedIn);
        } else {
            return false;
        }
    }

    public void handleInARowMessage(TextView txtView_in_a_row, String in_a_row_num, String msg) {
        // String.valueOf turns a null learnerLang into "null", which falls through to the English
        // suffix instead of throwing in the switch.
        switch (String.valueOf(learnerLang)) {
            case "ar":
                txtView_in_a_row.setText(msg + in_a_row_num + " علي التوالي!");

                break;
            default:
                txtView_in_a_row.setText(msg + in_a_row_num + " in a row!");

                break;
        }

    }

    public void Icon_GoBack(View view) {
        showQuitDialog();
    }

    /**
     * The hieroglyph languages and the default case take pixel sizes from dimension resources.
     * "egy" uses setTextSize with a single argument, which interprets 24 in scaled pixels.
     */
    public void setTextSizeForLanguage(TextView textView) {

        if (getLanguage().equals("heiro") || getLanguage().equals("heiro_ar")) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_large_plus));
        } else if (getLanguage().equals("egy")) {
            textView.setTextSize(24.0f);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_medium_plus));
        }
    }

}
