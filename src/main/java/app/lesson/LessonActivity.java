/*
 * Serves as the shared base for lesson list screens: it reads the extras that opened the screen,
 * keeps the player's points, streak and per-course scroll place, and turns a won lesson into a
 * level or points result. initViews must run first, since it sets prefsHandler and the points and
 * streak views that loadProgress, completeLesson and saveProgress use. Taps on a lesson store its
 * list place in position, check the free limits and unlock flags, and either show a bottom sheet
 * or look for the module's text file in the assets. A found file leads to launchLesson, which
 * passes everything to LoadingScreen in one bundle and finishes this screen. Subclasses map list
 * places to module numbers, levels and points through hooks that return 0 here, and receive
 * results through empty hooks.
 */
package app.lesson;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import app.lesson.base.ActionDispatcher;
import app.lessons.Lesson;
import app.lessons.LessonProgress;
import app.lessons.LessonPurchaseActivity;
import app.lessons.SharedPreferencesHandler;

import tasks.ScrollRunnable;

import sheet.SheetBuilder;
import sheet.SheetDialog;

import com.google.android.gms.games.PlayGames;

import com.rallanix.nilelangu.AudioService;
import com.rallanix.nilelangu.LoadingScreen;
import com.rallanix.nilelangu.MainActivity;
import com.rallanix.nilelangu.R;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import de.mateware.snacky.Snacky;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;


/* =============================================================
   LessonActivity – base class for every lesson screen in the app.

   This class handles:
     • Points / streak progress (via `progress` LessonProgress object).
     • Level-up logic with a result snackbar.
     • The bottom-sheet “lesson options” drop-down (Learn / Practice / Study / Listen).
     • Launching the lesson via LoadingScreen.
   ============================================================= */
public abstract class LessonActivity extends LessonPurchaseActivity {

    /**
     * List place of the tapped lesson, parsed from the view's tag on each tap, or taken from the
     * extras after a win; it stays 0 otherwise and is sent on to LoadingScreen as "position".
     */
    public int position;

    /**
     * Both views are null until initViews finds them in the layout.
     */
    public ImageButton arrowDownView;
    public RecyclerView recyclerView;

    /**
     * Holds the running points total, the streak, the day of the month of the last win and the two
     * views that show them.
     */
    public final LessonProgress progress = new LessonProgress();
    /**
     * Stays 0 unless launchLesson sets it to 1; onStop and onDestroy stop AudioService only while
     * it is 0.
     */
    public int launchedNext;
    /**
     * language is matched against "egy", "cop" and "heiro" and forms the asset folder
     * "lang/<language>/..."; a learnerLang of "ar" selects the "ar" subfolders for study and
     * listen files.
     */
    public String language, learnerLang;
    public SharedPreferencesHandler prefsHandler;
    /**
     * File that saveProgress writes to; loadProgress reads through prefsHandler instead.
     */
    public final String PREFS_NAME2 = "sharedPrefs";//shared prefs name
    public final String egyScrollKey = "EgyScroll";
    public final String copScrollKey = "CopScroll";
    public final String arCopScrollKey = "ArCopScroll";
    public final String heiroEnScrollKey = "HeiroEnScroll";
    public final String heiroArScrollKey = "HeiroArScroll";
    /**
     * quizMode is set by startPractice: 0 makes practice open at the lesson's current level, any
     * other value opens a random level.
     */
    public int egyScroll, copScroll, copArScroll, heiroEnScroll, heiroArScroll, quizMode;
    /**
     * winState equal to "win" makes completeLesson count a finished lesson; activityId picks the
     * scroll field for every course but "egy".
     */
    public String activityId, lessonNumber, winState; // heiro_en, heiro_ar, cop_en, cop_ar
    /**
     * Points earned in the lesson just finished, from the "pointsNUM" extra; completeLesson adds
     * them to the stored total.
     */
    public int points;
    /**
     * Last sheet built by a tap; onDestroy dismisses it and clears the field.
     */
    public SheetDialog sheet;
    /**
     * File names of the asset folder listed last; when a listing fails, the previous list is
     * checked instead.
     */
    public List<String> lessonAssets;

    /**
     * Places above these limits are locked while the course's unlocked flag is 0: in "egy", place
     * 14 opens normally and place 15 shows the unlock sheet.
     */
    public final int egyFreeLimit = 14, copFreeLimit = 9, heiroFreeLimit = 5;
    /**
     * Completed once the open flow has applied the cloud save (or found no signed-in player), so a
     * finished lesson is applied and saved after it, not overwritten by it.
     */
    public final CompletableJob opened = JobKt.Job(null);
    /**
     * Filled in by onClickOpenLessonDropDown for the lesson at position.
     */
    public int levelCount, maxLevel;

    /**
     * Finds the views, sets up back handling and preferences, and reads the extras; call it before
     * loadProgress or completeLesson.
     */
    public final void initViews() {
        progress.pointsView = (TextView) findViewById(R.id.pointsTextView);
        progress.streakView = (TextView) findViewById(R.id.streakTextView);
        arrowDownView = (ImageButton) findViewById(R.id.arrow_down);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        // Back presses go to an ActionDispatcher built with this activity and the value 2.
        getOnBackPressedDispatcher().addCallback(this, new ActionDispatcher(this, 2));
        prefsHandler = new SharedPreferencesHandler(this);//shared prefs
        // Applies the stored dark mode setting; when none is stored, the screen follows the system
        // setting.
        AppCompatDelegate.setDefaultNightMode(prefsHandler.sharedPreferences.getInt("DarkModeSetting", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM));

        /*
         * Reads the extras passed to this screen.
         */
        Log.d("myTag", "getBundle");
        BaseBundle bundle = getIntent().getExtras();
        // Empty defaults hold only when there are no extras at all; with extras, getString returns
        // null for a missing key.
        lessonNumber = "";
        language = "";
        winState = "";
        if (bundle != null) {
            winState = bundle.getString("Win");
            language = bundle.getString("Language");
            learnerLang = bundle.getString("learner_lang");
            lessonNumber = bundle.getString("Lesson_number");
            activityId = bundle.getString("activityID");
            // The list place is read only for a win, so a plain visit keeps position at 0 until a
            // lesson is tapped.
            if ("win".equals(winState)) {
                position = bundle.getInt("position");
            }
            points = bundle.getInt("pointsNUM");
        }
    }

    /*  Loads the points, streak and saved scroll positions from shared preferences
     *  and shows points and streak.
     */
    public final void loadProgress() {
        // Totals come from preferences on each call, so a later completeLesson adds the lesson's
        // points to the saved total, not to a stale one.
        progress.points = prefsHandler.getInt("POINTS");
        progress.streak = prefsHandler.getInt("STREAK");
        progress.savedDay = prefsHandler.getInt("savedDay");

        // The five scroll keys saveProgress("scroll") writes.
        egyScroll = prefsHandler.getInt(egyScrollKey);
        copScroll = prefsHandler.getInt(copScrollKey);
        copArScroll = prefsHandler.getInt(arCopScrollKey);
        heiroEnScroll = prefsHandler.getInt(heiroEnScrollKey);
        heiroArScroll = prefsHandler.getInt(heiroArScrollKey);

        // Each view is set only when initViews found it.
        TextView pointsTextView = progress.pointsView;
        if (pointsTextView != null) {
            pointsTextView.setText(String.valueOf(progress.points));
        }
        TextView streakTextView = progress.streakView;
        if (streakTextView != null) {
            streakTextView.setText(String.valueOf(progress.streak));
        }
    }

    /**
     * lessonNumber here is the module number from learnNumberFor or studyNumberFor, not the list
     * place, which goes out separately as "position".
     */
    public final void launchLesson(int lessonNumber, int destroyService, String actionClicked) {
        //this sets the lesson number to pass into the loading screen
        Intent intent = new Intent(getApplicationContext(), LoadingScreen.class);
        Bundle bundle = new Bundle();

        // These locals hide the fields of the same name and are read fresh from the subclass for
        // the current position.
        int levelCount = getLevelCount(position);
        int maxLoop = getMaxLevel(position);
        // Only practice adds "Quiz" and "Level_number"; learn, listen and study leave them out.
        if(actionClicked.equals("practice")) {
            bundle.putInt("Quiz", quizMode);
            String levelNumber;
            if (quizMode == 0) {
                levelNumber = String.valueOf(levelCount);
            } else {
                // random level between 0 and maxLoop, both included
                int randomLevel;
                try {
                    // IntRange includes both ends, so a maxLoop of 3 draws one of 0, 1, 2 or 3; if
                    // nextInt rejects the range, the error is rethrown as NoSuchElementException
                    // with the same message.
                    randomLevel = RandomKt.nextInt(Random.Default, new IntRange(0, maxLoop));
                } catch (IllegalArgumentException e) {
                    throw new NoSuchElementException(e.getMessage());
                }
                levelNumber = String.valueOf(randomLevel);
            }
            bundle.putString("Level_number", levelNumber);
        }
        bundle.putString("Language", language);
        bundle.putString("learner_lang", learnerLang);
        bundle.putInt("position", position);
        bundle.putString("activityID", activityId);
        bundle.putString("ButtonClicked", actionClicked);
        // Study passes 1 here and every other caller passes 0.
        bundle.putInt("Destroy_Service", destroyService);
        bundle.putString("Lesson_number", String.valueOf(lessonNumber));

        intent.putExtras(bundle);
        startActivity(intent);
        // The flag is set before finish() so that onStop and onDestroy do not stop AudioService.
        launchedNext = 1; // keep the audio service running
        finish();
    }

    /**
     * Returns {1, lesson number, level, points result} after a win and {0, 0, 0, 0} otherwise;
     * after a win, the lesson number is parsed from the "Lesson_number" extra.
     */
    public final int[] completeLesson() {
        int m = 1;
        // Reloads the totals so the lesson's points are added to what is stored now.
        loadProgress();
        if ("win".equals(winState)) {
            assert lessonNumber != null;
            m = Integer.parseInt(lessonNumber);
            int lessonPoints = getPointsFor(position);
            int levelTimes = getLevelCount(position);
            int numberofloops = getMaxLevel(position);
            int levelCount = levelTimes;
            String levelNumber = String.valueOf(levelTimes);
            // The total is capped at 50000: 49990 plus 30 gives 50020, which is cut to 50000.
            progress.points = progress.points + points;
            if (progress.points >= 50000) {
                progress.points = 50000;
            }
            // This path needs initViews to have found the points and streak views.
            TextView pointsTextView = progress.pointsView;
            assert (pointsTextView != null);
            pointsTextView.setText(String.valueOf(progress.points));
            //Setting streak starts here
            Calendar getCal = Calendar.getInstance();
            int day = getCal.get(Calendar.DATE);

            // Calendar.DATE is the day of the month, so the streak grows only when the last win
            // was on yesterday's day number (also across a month's end), and a second win on the
            // same day keeps it.
            getCal.add(Calendar.DATE, -1);
            // With savedDay 14: a win on the 15th raises the streak by one, a win on the 14th
            // leaves it, and a win on the 20th sets it to 1.
            if (progress.savedDay == getCal.get(Calendar.DATE)) {
                progress.streak = progress.streak + 1;
                progress.savedDay = day;
            } else if (progress.savedDay != day) {
                progress.streak = 1;
                progress.savedDay = day;
            }
            progress.streakView.setText(String.valueOf(progress.streak));

            // Points go first; the "points" case also reports the new total to Play Games for a
            // signed-in player.
            saveProgress("points");//save progress
            saveProgress("streak");// save progress
            int pointsFinal;
            // Completion needs a score of exactly 100 at the last level: level 4 of 4 with 100
            // finishes the lesson and keeps 100 as the points result.
            if (lessonPoints == 100 && levelTimes == numberofloops) {
                levelCount = levelTimes;
                Snackbar snackbar = buildSnackbar(getResources().getColor(R.color.colorAccentGreenBG, getTheme()),
                        R.drawable.ic_winner_color, "Excellent, you have completed this lesson!");
                snackbar.show();
                Intent i = new Intent(this, AudioService.class);
                i.putExtra("soundname", "success");
                startService(i);
                pointsFinal = lessonPoints;
            } else {
                // A score of exactly 80 below numberofloops raises the level by one and resets the
                // points result to 0. For example, level 2 of 4 becomes 3. On level 4 of 4, 80 goes
                // on to 100 in the last branch, so the lesson can be completed.
                if (lessonPoints == 80 && levelTimes < numberofloops) {//If level can rise to next level
                    levelCount = levelTimes;
                    if (levelTimes < numberofloops) {
                        levelTimes = (levelTimes + 1);
                    }
                    pointsFinal = 0;
                    levelCount = levelTimes;
                    Snackbar snackbar = buildSnackbar(getResources().getColor(R.color.colorAccentGreenBG, getTheme()),
                            R.mipmap.stars_amico, "Good job! You  have leveled up!");
                    snackbar.show();
                    Intent i = new Intent(this, AudioService.class);
                    i.putExtra("soundname", "success");
                    startService(i);
                } else {
                    // Any other score gains 20 with no cap here: 60 becomes 80, so the next win at
                    // a lower level raises the level, and 100 below the last level becomes 120.
                    levelCount = levelTimes;
                    pointsFinal = lessonPoints + 20;
                }
            }
            // Both hooks receive the lesson number, not the list place, as their second argument.
            onLevelResult(levelCount, m);
            onPointsResult(pointsFinal, m);
            // Cleared so a second call in the same screen does not count the same win again.
            winState = "";
            return new int[]{1, m, levelCount, pointsFinal};
        }
        // Plain visit: totals and views are refreshed from preferences.
        loadProgress();
        Calendar getCal = Calendar.getInstance();
        int day = getCal.get(Calendar.DATE);
        // Any saved day from earlier in the month, or from today, counts, so the streak is set to
        // 0 in memory. Nothing is saved here, so the stored streak keeps its value until the next
        // saveProgress("streak").
        if (progress.savedDay < (1 + day)) {// reset streak
            progress.streak = 0;
            progress.savedDay = day;
        }

        return new int[]{0, 0, 0, 0};
    }

    /**
     * Maps a list place to the number in "story_N.txt" and "listen_N.txt"; 0 here, so subclasses
     * override it.
     */
    public int learnNumberFor(int lessonNumber) {
        return 0;
    }

    /**
     * Maps a list place to the number in "study_N.txt" and the practice file "lesson_N.txt"; 0
     * here unless overridden.
     */
    public int studyNumberFor(int lessonNumber) {
        return 0;
    }

    /**
     * Each entry of this screen's language and learner language has its id compared with its
     * 1-based place among those entries. For example, the third such entry is shown only if its
     * id is 3.
     */
    public final void showGameData() {
        // an entry is shown only when its id matches its 1-based place among this screen's entries
        int index = 1;
        // The place counter advances only on entries of this screen's languages, so entries of
        // other languages in between shift nothing: with egy, cop, egy in that order on an egy
        // screen, the third entry is shown if its id is 2.
        for (final Lesson gamesDataModel : lessons) {
            if (gamesDataModel.id == index && Objects.equals(gamesDataModel.language, language) && Objects.equals(gamesDataModel.learnerLang, learnerLang)) {
                onGameData(gamesDataModel.progress, gamesDataModel.level, gamesDataModel.id);
            }
            if (Objects.equals(gamesDataModel.language, language) && Objects.equals(gamesDataModel.learnerLang, learnerLang)) index++;
        }
        Log.d("myTag", "Game Data Displayed");
    }

    /**
     * Called by completeLesson with the new level and the lesson number.
     */
    public void onLevelResult(int levelTimes, int position) {

    }

    /**
     * Called by completeLesson with the points result and the lesson number.
     */
    public void onPointsResult(int points, int position) {

    }

    /*
    Hook for subclasses to display a game data entry
     */
    public void onGameData(int i, int j, int k) {
    }

    public final ImageButton getArrowDownView() {
        return arrowDownView;
    }

    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * With these three hooks left at 0, a win is neither complete nor a level-up, so the points
     * result is 0 plus 20.
     */
    public int getLevelCount(int lessonNumber) {
        return 0;
    }

    public int getMaxLevel(int lessonNumber) {
        return 0;
    }

    public int getPointsFor(int lessonNumber) {
        return 0;
    }

    /**
     * Opens the main screen and finishes this one.
     */
    public final void goToMain() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    /**
     * quizMode and position are set before launchLesson, which reads both fields.
     */
    public final void startPractice(int lessonNumber, int quizType) {
        saveScroll(lessonNumber);
        quizMode = quizType;
        position = lessonNumber;

        String lessonPrefixId;

        lessonPrefixId = String.valueOf(studyNumberFor(lessonNumber));

        //Finds path and checks if it exists
        try {
            // On IOException the toast shows and lessonAssets keeps its earlier value.
            this.lessonAssets = Arrays.asList(getApplicationContext().getAssets().list("lang/" + language + "/practice"));
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), "Error, Path not Found", Toast.LENGTH_SHORT).show();//display toast
        }

        assert lessonAssets != null;
        // If studyNumberFor gives 7, the file checked is "lesson_7.txt" and the lesson opens with
        // number 7.
        if (lessonAssets.contains("lesson_" + lessonPrefixId + ".txt")) {
            launchLesson(Integer.parseInt(lessonPrefixId), 0, "practice");
        } else {
            Toast.makeText(getApplicationContext(), "There is no Practice Module created yet", Toast.LENGTH_SHORT).show();
        }
    }

    /*
    This function takes care of saving scroll to whichever language it is
     */
    public final void saveScroll(int position) {
        // The course is picked by language for "egy" and by activityId for the rest, the first
        // match wins, and no match saves nothing.
        if ("egy".equals(language)) {
            egyScroll = position;
            saveProgress("scroll");
        } else if ("cop_en".equals(activityId)) {
            copScroll = position;
            saveProgress("scroll");
        } else if ("cop_ar".equals(activityId)) {
            copArScroll = position;
            saveProgress("scroll");
        } else if ("heiro_en".equals(activityId)) {
            heiroEnScroll = position;
            saveProgress("scroll");
        } else if ("heiro_ar".equals(activityId)) {
            heiroArScroll = position;
            saveProgress("scroll");
        }
    }

    /*
    This function saves the progress whenever needed
     */
    public final void saveProgress(String saveString) {
        // Each call writes only the keys for the part named; any other string applies an empty
        // edit.
        SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME2, MODE_PRIVATE).edit();
        switch (saveString) {
            case "streak":
                editor.putInt("STREAK", progress.streak);
                editor.putInt("savedDay", progress.savedDay);
                break;
            case "points":
                editor.putInt("POINTS", progress.points);
                // A signed-in player's new total goes to the leaderboard and achievements.
                PlayGames.getGamesSignInClient(this).isAuthenticated().addOnCompleteListener(new SideSheetStateHandler(progress.points, this));
                break;
            case "scroll":
                // Same order as saveScroll, so the field it just set is the one written.
                if ("egy".equals(language)) {
                    editor.putInt(egyScrollKey, egyScroll);
                } else if ("cop_en".equals(activityId)) {
                    editor.putInt(copScrollKey, copScroll);
                } else if ("cop_ar".equals(activityId)) {
                    editor.putInt(arCopScrollKey, copArScroll);
                } else if ("heiro_en".equals(activityId)) {
                    editor.putInt(heiroEnScrollKey, heiroEnScroll);
                } else if ("heiro_ar".equals(activityId)) {
                    editor.putInt(heiroArScrollKey, heiroArScroll);
                }
                break;
            default:
                break;
        }
        editor.apply();
    }


    /*
     * Builds the snackbar that tells the player the lesson result
     */
    public final Snackbar buildSnackbar(int backgroundColor, int resid, String messageText) {
        // LENGTH_INDEFINITE keeps the bar on screen until it is closed, for example by tapping
        // "Continue".
        return Snacky.builder()
                .setBackgroundColor(backgroundColor)
                .setTextSize(16)
                .setTextColor(getResources().getColor(R.color.textColorOnPrimary, getTheme()))
                .setTextTypefaceStyle(Typeface.ITALIC)
                .setText(messageText)
                .setMaxLines(4)
                .centerText()
                .setActionText("Continue")
                .setActionTextColor(getResources().getColor(R.color.textColorOnPrimary, getTheme()))
                .setActionTextSize(19)
                .setActionTextTypefaceStyle(Typeface.BOLD)
                .setIcon(resid)
                .setActivity(this).setDuration(BaseTransientBottomBar.LENGTH_INDEFINITE).build();
    }

    /**
     * Empty hook for subclasses.
     */
    public void onArrowDownButtonClicked(View view) {
    }

    /**
     * Same effect as goToMain.
     */
    public final void goBack(View view) {
        startActivity(new Intent(this.getApplicationContext(), MainActivity.class));
        this.finish();
    }

    public final void onClickOpenLessonDropDown(View view) {
        // The tag must hold a whole number as text, or parseInt throws NumberFormatException.
        position = Integer.parseInt(view.getTag().toString());

        SheetBuilder builder = new SheetBuilder(this);
        builder.anchorView = view;
        builder.gravity = Gravity.BOTTOM;
        builder.title = "";
        builder.color = getResources().getColor(R.color.colorCustomWhite, getTheme());
        builder.cancelable = true;
        builder.outsideTouch = false;
        builder.expanded = true;
        builder.showArrow = false;
        builder.showTail = true;
        // prepare runs after every builder field is set and before build.
        builder.prepare();

        sheet = builder.build();
        Button btnLearn = sheet.contentView.findViewById(R.id.btnLearn);
        Button btnLearn2 = sheet.contentView.findViewById(R.id.btnLearn2);
        Button btnLearn3 = sheet.contentView.findViewById(R.id.btnLearn3);
        Button btnUnlock = sheet.contentView.findViewById(R.id.btnUnlock);
        ImageButton practiceTestButton = sheet.contentView.findViewById(R.id.decreaseNumberButton);
        ImageButton practiceTestButton2 = sheet.contentView.findViewById(R.id.increaseNumberButton);
        TextView levelCountTextView = sheet.contentView.findViewById(R.id.levelCountTextView);
        TextView text = sheet.contentView.findViewById(R.id.textView);

        // post runs the ScrollRunnable later on the UI thread, after the current work on the list.
        getRecyclerView().post(new ScrollRunnable(2, this));

        // Runs before the checks that read egyUnlocked, copUnlocked and heiroUnlocked.
        loadUnlockState();

        // Each course has its own free limit, and an unlocked flag of 0 beyond it turns the sheet
        // into an unlock prompt with every other control hidden.
        if ("egy".equals(language) && egyUnlocked == 0 && position > egyFreeLimit) {
            btnUnlock.setVisibility(View.VISIBLE);
            btnLearn2.setVisibility(View.GONE);
            practiceTestButton.setVisibility(View.GONE);
            practiceTestButton2.setVisibility(View.GONE);
            btnLearn.setVisibility(View.GONE);
            btnLearn2.setVisibility(View.GONE);
            btnLearn3.setVisibility(View.GONE);

            levelCountTextView.setVisibility(View.GONE);
            text.setText(getString(R.string.unlock_egy));
        } else if ("cop".equals(language) && copUnlocked == 0 && position > copFreeLimit) {
            btnUnlock.setVisibility(View.VISIBLE);
            btnLearn2.setVisibility(View.GONE);
            practiceTestButton.setVisibility(View.GONE);
            practiceTestButton2.setVisibility(View.GONE);
            btnLearn.setVisibility(View.GONE);
            btnLearn2.setVisibility(View.GONE);
            btnLearn3.setVisibility(View.GONE);

            levelCountTextView.setVisibility(View.GONE);
            text.setText(getString(R.string.unlock_egy));
        } else if ("heiro".equals(language) && heiroUnlocked == 0 && position > heiroFreeLimit) {
            btnUnlock.setVisibility(View.VISIBLE);
            btnLearn2.setVisibility(View.GONE);
            practiceTestButton.setVisibility(View.GONE);
            practiceTestButton2.setVisibility(View.GONE);
            btnLearn.setVisibility(View.GONE);
            btnLearn2.setVisibility(View.GONE);
            btnLearn3.setVisibility(View.GONE);

            levelCountTextView.setVisibility(View.GONE);
            text.setText(getString(R.string.unlock_egy));
        } else {
            // The counter in the sheet starts at the lesson's current level.
            levelCount = getLevelCount(position);
            getPointsFor(position);
            levelCountTextView.setText(String.valueOf(levelCount));

            int lessonPrefixId = studyNumberFor(Integer.parseInt(view.getTag().toString()));

            //This finds the path for study guide
            if ("ar".equals(learnerLang)) {
                try {
                    this.lessonAssets = Arrays.asList(getApplicationContext().getAssets().list("lang/" + language + "/ar/study"));
                } catch (IOException e) {
                    Toast.makeText(getApplicationContext(), "Error, Path not Found", Toast.LENGTH_SHORT).show();//display toast
                    // goToMain finishes the screen, but this method goes on and checks the earlier
                    // asset list.
                    goToMain();
                }
            } else {
                try {
                    this.lessonAssets = Arrays.asList(getApplicationContext().getAssets().list("lang/" + language + "/study"));
                } catch (IOException e) {
                    Toast.makeText(getApplicationContext(), "Error, Path not Found", Toast.LENGTH_SHORT).show();//display toast
                    goToMain();
                }
            }
            assert lessonAssets != null;
            // btnLearn2 is made visible only here, when a study guide exists for this lesson.
            if (lessonAssets.contains("study_" + lessonPrefixId + ".txt")) {
                //Study guide exists
                btnLearn2.setVisibility(View.VISIBLE);
            }

            levelCount = getLevelCount(position);
            maxLevel = getMaxLevel(position);

            // Both counter buttons share one listener type and differ only in the last value, 0
            // for decrease and 1 for increase.
            practiceTestButton.setOnClickListener(new CounterClickListener(this, view, levelCountTextView, 0));
            practiceTestButton2.setOnClickListener(new CounterClickListener(this, view, levelCountTextView, 1));

            // btnLearn and btnLearn3 share one listener type, told apart by 0 and 1.
            btnLearn.setOnClickListener(new StepSizeClickListener(this, 0));
            btnLearn2.setOnClickListener(new MultiClickListener(this, 0, view));
            btnLearn3.setOnClickListener(new StepSizeClickListener(this, 1));
        }

        // Shown only after every visibility and listener is set.
        sheet.prepareShow();
    }

    public final void onClickReportIssue(View view) {
        // Hands the tap to reportIssue.
        super.reportIssue(view);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The sheet is dismissed so its window does not outlive the activity.
        if (this.sheet != null) {
            this.sheet.dismiss();
            this.sheet = null;
        }
        // Audio stops unless launchLesson has set launchedNext, so opening a lesson keeps the
        // sound going.
        if (launchedNext == 0)
            this.stopService(new Intent(this, AudioService.class));
        // getRecyclerView returns null if initViews never ran (illEgyArLessons).
        if (getRecyclerView() != null) {
            // Clearing the adapter detaches it from the list before the views are removed.
            getRecyclerView().setAdapter(null);
            getRecyclerView().removeAllViews();
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        // Leaving the screen in any other way stops the audio here too.
        if (launchedNext == 0)
            this.stopService(new Intent(this, AudioService.class));
    }

    public final void onUnlockLessonsButtonClicked(View view) {
        Log.d("myTag", "onUnlockLessonsButtonClicked: For language: " + language + " ");
        if (language != null) {
            // category gets the course name before the purchase flow starts.
            category = language;
            Integer[] getUnlockState = loadUnlockState();

            int egyUnlock, copUnlock, heiroUnlock;
            // The flags come in the order egy, cop, heiro.
            egyUnlock = getUnlockState[0];
            copUnlock = getUnlockState[1];
            heiroUnlock = getUnlockState[2];
            // A flag of 0 starts the purchase for that course and 1 shows a toast; any other flag
            // or course shows the error toast.
            if (language.equals("egy") && egyUnlock == 0) {
                //Launch purchase flow (Egyptian unlock)
                launchPurchaseFlow(this, "egyptian_arabic_lessons_unlock");
            } else if (language.equals("egy") && egyUnlock == 1) {
                //No need to Purchase. Already purchased or there
                Toast.makeText(this, "You have already unlocked this language", Toast.LENGTH_SHORT).show();
            } else if (language.equals("cop") && copUnlock == 0) {
                //Launch purchase flow (English Coptic unlock)
                launchPurchaseFlow(this, "coptic_en_lessons_unlock");
            } else if (language.equals("cop") && copUnlock == 1) {
                //No need to Purchase. Already purchased or there
                Toast.makeText(this, "You have already unlocked this language", Toast.LENGTH_SHORT).show();
            } else if (language.equals("heiro") && heiroUnlock == 0) {
                //Launch purchase flow (English Hierogyphics unlock)
                launchPurchaseFlow(this, "heiro_en_lessons_unlock");
            } else if (language.equals("heiro") && heiroUnlock == 1) {
                //No need to Purchase. Already purchased or there
                Toast.makeText(this, "You have already unlocked this language", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(this, "Sorry there is an error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /*
     * Opens the Learn module of the tapped lesson, or the unlock sheet when it is locked.
     * */
    public final void open_Learn(View view) {

        // Stores the tapped place and its scroll before the lock check.
        position = Integer.parseInt(view.getTag().toString());
        saveScroll(position);

        int lessonPrefixId = learnNumberFor(position);

        // Only the egy and cop limits apply here; open_Listen checks the heiro limit.
        if (("egy".equals(language) && egyUnlocked == 0 && position > egyFreeLimit) || ("cop".equals(language) && copUnlocked == 0 && position > copFreeLimit)) {
            SheetBuilder builder = new SheetBuilder(this);
            builder.anchorView = view;
            builder.gravity = Gravity.BOTTOM;
            builder.title = "";
            builder.color = getResources().getColor(R.color.colorCustomWhite, getTheme());
            builder.cancelable = true;
            builder.outsideTouch = false;
            builder.expanded = true;
            builder.showArrow = false;
            builder.showTail = true;
            builder.prepare();

            sheet = builder.build();
            Button btnLearn = sheet.contentView.findViewById(R.id.btnLearn);
            Button btnLearn2 = sheet.contentView.findViewById(R.id.btnLearn2);
            Button btnLearn3 = sheet.contentView.findViewById(R.id.btnLearn3);
            Button btnUnlock = sheet.contentView.findViewById(R.id.btnUnlock);
            ImageButton practiceTestButton = sheet.contentView.findViewById(R.id.decreaseNumberButton);
            ImageButton practiceTestButton2 = sheet.contentView.findViewById(R.id.increaseNumberButton);
            TextView levelCountTextView = sheet.contentView.findViewById(R.id.levelCountTextView);
            TextView text = sheet.contentView.findViewById(R.id.textView);

            // Same unlock prompt as in onClickOpenLessonDropDown, with every lesson control
            // hidden.
            btnUnlock.setVisibility(View.VISIBLE);
            btnLearn2.setVisibility(View.GONE);
            practiceTestButton.setVisibility(View.GONE);
            practiceTestButton2.setVisibility(View.GONE);
            btnLearn.setVisibility(View.GONE);
            btnLearn2.setVisibility(View.GONE);
            btnLearn3.setVisibility(View.GONE);

            levelCountTextView.setVisibility(View.GONE);
            text.setText(getString(R.string.unlock_egy));
            sheet.prepareShow();
        } else {
            try {
                this.lessonAssets = Arrays.asList(getApplicationContext().getAssets().list("lang/" + language + "/learn"));
            } catch (IOException e) {
                // a missing folder keeps the previous list
            }

            assert lessonAssets != null;
            // If learnNumberFor gives 3, the file looked for is "story_3.txt".
            if (lessonAssets.contains("story_" + lessonPrefixId + ".txt")) {
                launchLesson(lessonPrefixId, 0, "learn");
            } else {
                Toast.makeText(getApplicationContext(), "There is no Learn Module created yet", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void open_Listen(View view) {
        position = Integer.parseInt(view.getTag().toString());
        saveScroll(position);

        int lessonPrefixId = learnNumberFor(position);

        // Only the heiro limit applies here.
        if ("heiro".equals(language) && heiroUnlocked == 0 && position > heiroFreeLimit) {
            SheetBuilder builder = new SheetBuilder(this);
            builder.anchorView = view;
            builder.gravity = Gravity.BOTTOM;
            builder.title = "";
            builder.color = getResources().getColor(R.color.colorCustomWhite, getTheme());
            builder.cancelable = true;
            builder.outsideTouch = false;
            builder.expanded = true;
            builder.showArrow = false;
            builder.showTail = true;
            builder.prepare();

            sheet = builder.build();
            Button btnLearn = sheet.contentView.findViewById(R.id.btnLearn);
            Button btnLearn2 = sheet.contentView.findViewById(R.id.btnLearn2);
            Button btnLearn3 = sheet.contentView.findViewById(R.id.btnLearn3);
            Button btnUnlock = sheet.contentView.findViewById(R.id.btnUnlock);
            ImageButton practiceTestButton = sheet.contentView.findViewById(R.id.decreaseNumberButton);
            ImageButton practiceTestButton2 = sheet.contentView.findViewById(R.id.increaseNumberButton);
            TextView levelCountTextView = sheet.contentView.findViewById(R.id.levelCountTextView);
            TextView text = sheet.contentView.findViewById(R.id.textView);

            btnUnlock.setVisibility(View.VISIBLE);
            btnLearn2.setVisibility(View.GONE);
            practiceTestButton.setVisibility(View.GONE);
            practiceTestButton2.setVisibility(View.GONE);
            btnLearn.setVisibility(View.GONE);
            btnLearn2.setVisibility(View.GONE);
            btnLearn3.setVisibility(View.GONE);

            levelCountTextView.setVisibility(View.GONE);
            text.setText(getString(R.string.unlock_egy));
            sheet.prepareShow();
        } else {
            // On the Arabic path, a failed listing shows a toast and returns to the main screen;
            // on the other path it is only logged and the earlier list is checked.
            if ("ar".equals(learnerLang)) {
                try {
                    this.lessonAssets = Arrays.asList(getApplicationContext().getAssets().list("lang/" + language + "/ar/learn"));
                    if (lessonAssets.contains("listen_" + lessonPrefixId + ".txt")) {
                        launchLesson(lessonPrefixId, 0, "listen");
                    } else {
                        Toast.makeText(getApplicationContext(), "There is no Listen Module created yet", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    Toast.makeText(getApplicationContext(), "Error, Path not Found", Toast.LENGTH_SHORT).show();//display toast
                    goToMain();
                }
            } else {
                try {
                    this.lessonAssets = Arrays.asList(getApplicationContext().getAssets().list("lang/" + language + "/learn"));
                } catch (IOException e) {
                    Log.d("myTag", e.toString());
                    Log.d("myTag", "path not found");
                }

                assert lessonAssets != null;
                if (lessonAssets.contains("listen_" + lessonPrefixId + ".txt")) {
                    launchLesson(lessonPrefixId, 0, "listen");
                } else {
                    Toast.makeText(getApplicationContext(), "There is no Listen Module created yet", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public final void open_study(View view) {

        // Uses the tag directly, so it matches the position set on the next line.
        int lessonPrefixId = studyNumberFor(Integer.parseInt(view.getTag().toString()));

        // The assignment updates position and saves it as the course's scroll place in one step.
        saveScroll(position = Integer.parseInt(view.getTag().toString()));

        //This finds the path for study guide

        if ("ar".equals(learnerLang)) {
            try {
                this.lessonAssets = Arrays.asList(getApplicationContext().getAssets().list("lang/" + language + "/ar/study"));
            } catch (IOException e) {
                Toast.makeText(getApplicationContext(), "Error, Path not Found", Toast.LENGTH_SHORT).show();//display toast
                goToMain();
            }
        } else {
            try {
                this.lessonAssets = Arrays.asList(getApplicationContext().getAssets().list("lang/" + language + "/study"));
            } catch (IOException e) {
                Toast.makeText(getApplicationContext(), "Error, Path not Found", Toast.LENGTH_SHORT).show();//display toast
                goToMain();
            }
        }
        assert lessonAssets != null;
        if (lessonAssets.contains("study_" + lessonPrefixId + ".txt")) {
            // Study is the only module launched with 1 for "Destroy_Service".
            launchLesson(lessonPrefixId, 1, "study");
        } else {
            Toast.makeText(getApplicationContext(), "There is no Study Module created yet", Toast.LENGTH_SHORT).show();
        }

    }


}
