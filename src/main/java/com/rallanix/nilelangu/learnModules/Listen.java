/*
 * Runs a listening lesson by reading one text asset, picked by language, learner language and
 * lesson number, three separate times to pull out a word dictionary, the dialog sentences with
 * explanation text, and an audio flag. Each dialog word becomes an underlined, clickable view in
 * the chip group. When a word is clicked, its normalized form is looked up in the dictionary and
 * the translation is shown in a popup. AudioService is bound in onCreate and is stopped and
 * unbound in onDestroy. Exiting, or finding no sentences, opens the lesson screen for the language
 * pair and finishes this one.
 */
package com.rallanix.nilelangu.learnModules;

import popup.TranslationPopup;

import app.lesson.base.ActionDispatcher;
import app.lesson.base.ServiceConnectionImpl;

import app.lesson.MultiClickListener;

import app.lessons.BaseActivity;

import layout.FlexLayoutParams;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallanix.nilelangu.AudioService;
import com.rallanix.nilelangu.MainActivity;
import com.rallanix.nilelangu.R;
import com.rallanix.nilelangu.langslessons.ArCoptLesson;
import com.rallanix.nilelangu.langslessons.ArHeiroLessons;
import com.rallanix.nilelangu.langslessons.CoptLesson;
import com.rallanix.nilelangu.langslessons.EgyArLesson;
import com.rallanix.nilelangu.langslessons.HeiroLesson;
import com.google.android.material.chip.ChipGroup;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import android.graphics.Paint;

public final class Listen extends BaseActivity {
    public TextView explanationText;
    public String lessonNumber;
    public String language;
    public String learnerLang;
    public String activityId;
    public TranslationPopup translationPopup;
    public ChipGroup chipGroup;
    public boolean audioEnabled;

    /**
     * Dialog lines in file order, filled once in onCreate and then split into word views.
     */
    public final ArrayList<String> sentences = new ArrayList();
    /**
     * Maps a normalized word to its translation, so the key is the text after the colon in the
     * file.
     */
    public final HashMap<String, String> dictionary = new HashMap();
    /**
     * Explanation lines, each followed by a newline, joined into the text shown in
     * explanationText.
     */
    public final StringBuilder explanation = new StringBuilder();

    // Strips punctuation so text can be used as a dictionary key or audio name; "word" mode also drops the first space
    public final String normalize(String text, String mode) {
        // Egyptian Arabic text loses only the first Arabic question mark and the first Arabic
        // comma and keeps its case. Other text loses every "?" and "," and is lowercased, so
        // "Hello, there?" becomes "hello there".
        text = Intrinsics.areEqual(this.language, "egy")
                ? Pattern.compile("،")
                    .matcher(Pattern.compile("؟")
                        .matcher(text)
                        .replaceFirst(""))
                    .replaceFirst("")
                : StringsKt.replace(StringsKt.replace(text, "?", "", false), ",", "", false)
                    .toLowerCase(Locale.getDefault());

        // Word mode also drops the first space, so a key never starts or contains a single leading
        // space, e.g. " Bayt!" becomes "bayt".
        if (Intrinsics.areEqual(mode, "word")) {
            text = Pattern.compile(" ")
                .matcher(text)
                .replaceFirst("");
        }

        return StringsKt.replace(text, "!", "", false);
    }

    public static final int $stable = 0;

    public final ServiceConnectionImpl serviceConnection = new ServiceConnectionImpl(1, this);

    /**
     * Starts with MainActivity and the current extras, then swaps in a lesson activity for each
     * known language pair. "egy" matches whatever the learner language is. finish() takes this
     * screen off the back stack, so returning from the lesson does not come back here.
     */
    public final void startLesson() {
        Intent intent = new Intent(this, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Lesson_number", this.lessonNumber);
        bundle.putString("activityID", this.activityId);
        bundle.putString("learner_lang", this.learnerLang);
        bundle.putString("Language", this.language);
        bundle.putString("Win", "NA");
        if (Intrinsics.areEqual(this.language, "egy")) {
            intent = new Intent(this, EgyArLesson.class);
            bundle.putString("Language", "egy");
            bundle.putString("learner_lang", "en");
            bundle.putString("activityID", "egy_en");
        } else if (Intrinsics.areEqual(this.language, "cop") && Intrinsics.areEqual(this.learnerLang, "en")) {
            intent = new Intent(this, CoptLesson.class);
            bundle.putString("Language", "cop");
            bundle.putString("learner_lang", "en");
            bundle.putString("activityID", "cop_en");
        } else if (Intrinsics.areEqual(this.language, "cop") && Intrinsics.areEqual(this.learnerLang, "ar")) {
            intent = new Intent(this, ArCoptLesson.class);
            bundle.putString("Language", "cop");
            bundle.putString("learner_lang", "ar");
            bundle.putString("activityID", "cop_ar");
        } else if (Intrinsics.areEqual(this.language, "heiro") && Intrinsics.areEqual(this.learnerLang, "en")) {
            intent = new Intent(this, HeiroLesson.class);
            bundle.putString("Language", "heiro");
            bundle.putString("learner_lang", "en");
            bundle.putString("activityID", "heiro_en");
        } else if (Intrinsics.areEqual(this.language, "heiro") && Intrinsics.areEqual(this.learnerLang, "ar")) {
            intent = new Intent(this, ArHeiroLessons.class);
            bundle.putString("Language", "heiro");
            bundle.putString("learner_lang", "ar");
            bundle.putString("activityID", "heiro_ar");
        }

        intent.putExtras(bundle);
        this.startActivity(intent);
        this.finish();
    }

    /**
     * Arabic learners read from a subfolder named after the learner language. For example, cop, ar
     * and lesson 2 give "lang/cop/ar/learn/listen_2.txt", while heiro with en gives
     * "lang/heiro/learn/listen_2.txt".
     */
    public final String lessonFilePath() {
        String path;
        if (Intrinsics.areEqual(this.learnerLang, "ar")) {
            path = "lang/" + this.language + "/" + this.learnerLang + "/learn/listen_" + this.lessonNumber + ".txt";
        } else {
            path = "lang/" + this.language + "/learn/listen_" + this.lessonNumber + ".txt";
        }

        return path;
    }

    /**
     * Does nothing unless the asset's audioTrack section ended with "yes". The track name is
     * "listen_" plus the lesson number, normalized in sentence mode, so lesson "3" is sent as
     * "listen_3" along with the language code.
     */
    public final void playSentence() {
        if (this.audioEnabled) {
            String sentence = "listen_" + this.lessonNumber;
            String lang = this.language;
            String fileName = this.normalize(sentence, "sentence");
            Intent intent = new Intent(this, AudioService.class);
            intent.putExtra("sentence", fileName);
            intent.putExtra("lang", lang);
            this.startService(intent);
        }
    }

    public final void btnExitOnclick(View view) {
        this.startLesson();
    }

    public final void btnREPTPhrase(View view) {
        this.playSentence();
    }

    /**
     * The view must be a TextView, such as a word view built in onCreate. It is normalized in word
     * mode so that punctuation and case do not block the lookup, and an unknown word shows
     * nothing.
     */
    public final void onClickTranslate(View view) {
        String word = ((TextView) view).getText().toString();
        String key = this.normalize(word, "word");
        boolean found = this.dictionary.containsKey(key);

        if (found) {
            TranslationPopup translationPopup = this.translationPopup;
            Intrinsics.checkNotNull(translationPopup);
            word = (String) this.dictionary.get(key);
            translationPopup.show(view, word);
            translationPopup = this.translationPopup;
            Intrinsics.checkNotNull(translationPopup);

            // The tooltip sheet is shown as well when the popup holds one.
            SimpleTooltip sheetDialog = translationPopup.sheet;
            if (sheetDialog != null) {
                sheetDialog.show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listen);
        explanationText = (TextView) this.findViewById(R.id.textExplanation);
        chipGroup = (ChipGroup) this.findViewById(R.id.chip_group);

        this.translationPopup = new TranslationPopup(this);
        Intent intent = new Intent(this, AudioService.class);
        this.bindService(intent, this.serviceConnection, BIND_AUTO_CREATE);

        getOnBackPressedDispatcher().addCallback(this, new ActionDispatcher(this, 3));

        // These defaults hold only when the launching intent has no extras; otherwise each value
        // is whatever the extras hold under its key.
        this.lessonNumber = "";
        this.language = "";
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            this.lessonNumber = extras.getString("Lesson_number");
            this.language = extras.getString("Language");
            this.learnerLang = extras.getString("learner_lang");
            this.activityId = extras.getString("activityID");
        }

        // Only Egyptian Arabic keeps the layout's own direction; every other language is forced to
        // left-to-right.
        if (!Intrinsics.areEqual(this.language, "egy")) {
            if (explanationText != null) {
                explanationText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
            if (chipGroup != null) {
                chipGroup.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }

        String path;
        BufferedReader bufferedReader;
        boolean dictSection;
        String line;

        // dictionary load: "translation:word" lines after "Dictionary", up to "-"
        path = this.lessonFilePath();
        try {
            AssetManager asset = this.getAssets();
            // The asset must have a "-" line somewhere after "Dictionary". Otherwise readLine
            // returns null at the end of the file and checkNotNull throws, which the IOException
            // catch does not handle.
            bufferedReader = new BufferedReader(new InputStreamReader(asset.open(path)));

            dictSection = false;
            while (true) {
                line = bufferedReader.readLine();
                Intrinsics.checkNotNull(line);
                if (Intrinsics.areEqual(line, "-") && dictSection == true) {
                    bufferedReader.close();
                    break;
                }

                if (Intrinsics.areEqual(line, "Dictionary")) {
                    dictSection = true;
                    continue;
                }

                if (dictSection == true) {
                    // Splits on every colon, keeping empty pieces. Each dictionary line needs at
                    // least one colon so that parts[1] exists: "house:bayt" stores bayt mapped to
                    // house, and "a:b:c" stores b mapped to a.
                    Pattern pattern = Pattern.compile(":");
                    StringsKt.requireNonNegativeLimit(0);
                    Matcher matcher = pattern.matcher(line);

                    // inline split
                    String[] parts;
                    if (!matcher.find()) {
                        parts = new String[]{line.toString()};
                    } else {
                        ArrayList list = new ArrayList(10);
                        int lastStart = 0;
                        do {
                            list.add(line.subSequence(lastStart, matcher.start()).toString());
                            lastStart = matcher.end();
                        } while (matcher.find());
                        list.add(line.subSequence(lastStart, line.length()).toString());

                        parts = (String[]) list.toArray(new String[0]);
                    }

                    // put in dictionary
                    this.dictionary.put(parts[1], parts[0]);
                }
            }
        } catch (IOException ignored) {}

        // dialog sentences ("Dialog" up to "end") and explanation lines ("Explanation")
        path = this.lessonFilePath();

        // Reading stops at "end" only after "Dialog" has been seen, so the file must contain both
        // lines in that order.
        try {
            AssetManager assets = this.getAssets();
            boolean isSentence = false;

            BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(path)));
            // Reused here as the flag for being inside the dialog.
            dictSection = false;

            while (true) {
                line = reader.readLine();
                Intrinsics.checkNotNull(line);
                if (Intrinsics.areEqual(line, "end") && dictSection == true) {
                    reader.close();
                    break;
                }
                if (Intrinsics.areEqual(line, "Dialog")) {
                    dictSection = true;
                    isSentence = false;
                    continue;
                }
                if (Intrinsics.areEqual(line, "Explanation")) {
                    isSentence = true;
                    continue;
                }
                // The dialog check comes first and its flag never clears, so explanation lines are
                // collected only when "Explanation" comes before "Dialog". After "Dialog", every
                // line except "-" becomes a sentence until "end".
                if (dictSection == true && !Intrinsics.areEqual(line, "-")) {
                    sentences.add(line);
                    continue;
                }
                if (isSentence == true && !Intrinsics.areEqual(line, "-")) {
                    explanation.append(line).append("\n");
                }
            }
        } catch (IOException ignored) {}

        // audioTrack section: "yes" when the lesson has audio
        try {
            String path1 = this.lessonFilePath();
            AssetManager assetManager = this.getAssets();
            boolean checkTask = false;
            BufferedReader br = new BufferedReader(new InputStreamReader(assetManager.open(path1)));

            // This loop is the only one that logs a missing asset; the two earlier loops ignore
            // the IOException silently.
            while (true) {
                line = br.readLine();
                Intrinsics.checkNotNull(line);
                if (Intrinsics.areEqual(line, "-") && checkTask == true) {
                    br.close();
                    break;
                }
                if (Intrinsics.areEqual(line, "audioTrack")) {
                    checkTask = true;
                    continue;
                }
                // Every line between "audioTrack" and the next "-" overwrites the flag, so only
                // the last one counts: "audioTrack", "yes", "-" turns audio on.
                if (checkTask == true) {
                    this.audioEnabled = Intrinsics.areEqual(line, "yes");
                }
            }
        } catch (IOException e1) {
            Log.d("myTag", "Learn 159: There isn't a file");
        }

        // Clears any old word views before the views for this lesson are added.
        this.chipGroup.removeAllViews();

        TextView ttv = this.explanationText;
        Log.d("myTag", "ExplanationText: " + (ttv != null ? ((Object)ttv.getText()).toString() : null));
        if (ttv != null)
            ttv.setText(this.explanation.toString());

        // tokenisation
        for (String s : this.sentences) {
            List<String> tokenList;
            Intrinsics.checkNotNull(s);
            // Splits each sentence on single spaces. Two spaces in a row leave an empty token,
            // which still gets its own view.
            Pattern pattern = Pattern.compile(" ");
            StringsKt.requireNonNegativeLimit(0);
            Matcher matcher = pattern.matcher(s);
            if (!matcher.find()) {
                tokenList = CollectionsKt.listOf(s.toString());
            } else {
                ArrayList list = new ArrayList(10);
                int lastStart = 0;
                do {
                    list.add(s.subSequence(lastStart, matcher.start()).toString());
                    lastStart = matcher.end();
                } while(matcher.find());

                list.add(s.subSequence(lastStart, s.length()).toString());
                tokenList = (List)list;
            }

            String[] tokens = (String[])((Collection)tokenList).toArray(new String[0]);

            for (String s2 : tokens) {
                TextView tvChip = new TextView(this);
                // -2 is WRAP_CONTENT in both directions, so each word view sizes to its text.
                tvChip.setLayoutParams(new FlexLayoutParams(-2, -2));
                tvChip.setTextSize(20.0F);
                tvChip.setBackgroundColor(this.getResources().getColor(R.color.LangGreen));
                tvChip.setText(s2);
                int paintFlags = tvChip.getPaintFlags();
                tvChip.setPaintFlags(paintFlags | Paint.UNDERLINE_TEXT_FLAG);
                tvChip.setMinWidth(0);
                tvChip.setClickable(true);
                TypedValue attrValue = new TypedValue();
                // Resolves the theme's selectable background so the view shows touch feedback.
                this.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, attrValue, true);
                tvChip.setBackgroundResource(attrValue.resourceId);
                tvChip.setOnClickListener(new MultiClickListener(this, 1, tvChip));
                ViewGroup group = this.chipGroup;
                Intrinsics.checkNotNull(group);
                group.addView((View) tvChip);
            }
        }

        // With no dialog sentences there is nothing to practise, so the lesson screen opens right
        // away; otherwise the lesson audio starts once.
        if (this.sentences.isEmpty()) {
            this.startLesson();
        } else {
            this.playSentence();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The popup is created in onCreate, so it must exist here; checkNotNull throws otherwise.
        TranslationPopup popup = this.translationPopup;
        Intrinsics.checkNotNull(popup);
        popup.dismiss();
        Intent intent = new Intent(this.getApplicationContext(), AudioService.class);
        // Stops the service and also releases the binding made in onCreate; unbindService expects
        // that binding to still be active.
        this.stopService(intent);
        this.unbindService(this.serviceConnection);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Closes the translation popup whenever the screen leaves the foreground.
        TranslationPopup popup = this.translationPopup;
        Intrinsics.checkNotNull(popup);
        popup.dismiss();
    }
}
