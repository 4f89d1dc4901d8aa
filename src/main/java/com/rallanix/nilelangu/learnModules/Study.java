/*
 * Builds a lesson's study screen from two asset text files and lets the learner tap words for
 * translations and audio. onCreate first reads the dictionary section of a practice file into the
 * dictionary map. It then reads the study file and fills the chip group with plain text views and
 * clickable word buttons. onClickTranslate normalizes a tapped word and, when the map holds it,
 * shows its value in a tooltip, while onClickPlayWordSound sends normalized text to AudioService.
 * onCreate must run before the other methods, since it sets the chip group and tooltip they need;
 * launchLesson leaves for the lesson chosen by activityID.
 */
package com.rallanix.nilelangu.learnModules;

import tooltip.TooltipHelper;

import app.callbacks.ClickRouter;

import app.lesson.base.ActionDispatcher;

import androidx.core.content.res.ResourcesCompat;

import app.lessons.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallanix.nilelangu.AudioService;
import com.rallanix.nilelangu.MainActivity;
import com.rallanix.nilelangu.langslessons.ArCoptLesson;
import com.rallanix.nilelangu.langslessons.ArHeiroLessons;
import com.rallanix.nilelangu.langslessons.CoptLesson;
import com.rallanix.nilelangu.langslessons.EgyArLesson;
import com.rallanix.nilelangu.langslessons.HeiroLesson;
import com.google.android.material.chip.ChipGroup;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import widget.WordButton;

import kotlin.collections.CollectionsKt;
import com.rallanix.nilelangu.R;
import android.util.TypedValue;

public final class Study extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public ChipGroup ChipGroupView;
    public String Lesson_number;
    public String Language;
    public String activityID;
    public String learner_lang;
    /**
     * Maps the second field of each dictionary line to its first field; it is filled only in
     * onCreate and read by onClickTranslate, and a later line with the same key replaces the
     * earlier value.
     */
    public final HashMap dictionary = new HashMap<>();
    public TooltipHelper Tooltip;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_study);
        // The callback is registered with this activity as lifecycle owner, so it is active only
        // while the activity is started and is removed when the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, new ActionDispatcher(this, 5));
        View view = this.findViewById(R.id.study_chip_group);
        // Throws at once if the layout has no chip group, rather than later in getChipGroup.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.ChipGroupView = (ChipGroup) view;
        this.Tooltip = new TooltipHelper(this);
        BaseBundle extras = this.getIntent().getExtras();
        // Language and Lesson_number default to empty strings when the intent has no extras;
        // learner_lang and activityID then stay null, and a null activityID sends launchLesson to
        // MainActivity.
        this.Lesson_number = "";
        this.Language = "";
        if (extras != null) {
            this.Lesson_number = extras.getString("Lesson_number");
            this.learner_lang = extras.getString("learner_lang");
            this.activityID = extras.getString("activityID");
            this.Language = extras.getString("Language");
        }

        String language = this.Language;
        String dictionaryPath;
        // heiro always reads one full dictionary whatever the lesson, and Arabic learners get an
        // extra learner_lang folder; for example Language "cop", learner_lang "ar" and
        // Lesson_number "3" give lang/cop/ar/practice/lesson_3.txt, while learner_lang "en" gives
        // lang/cop/practice/lesson_3.txt.
        if (Intrinsics.areEqual(language, "heiro")) {
            dictionaryPath = "lang/" + language + "/practice/fullDictionary.txt";
        } else if (Intrinsics.areEqual(this.learner_lang, "ar")) {
            dictionaryPath = "lang/" + language + "/" + this.learner_lang + "/practice/lesson_" + this.Lesson_number + ".txt";
        } else {
            dictionaryPath = "lang/" + language + "/practice/lesson_" + this.Lesson_number + ".txt";
        }

        // Stays 0 until the "Dictionary" header is read, so every line before it, including any
        // "-" line, is skipped.
        int bRead = 0;

        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(this.getAssets().open(dictionaryPath)));

            // The loop ends on a "-" line after the "Dictionary" header, or at the end of the file.
            while (true) {
                String line = reader.readLine();
                if (line == null) break;
                if (Intrinsics.areEqual(line, "-") && bRead == 1) {
                    reader.close();
                    break;
                }

                if (Intrinsics.areEqual(line, "Dictionary")) {
                    bRead = 1;
                } else if (bRead == 1) {
                    // Each dictionary line is split on ':' and stored with the second field as key
                    Pattern pattern = Pattern.compile(":");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                    // With limit 0 the split below keeps every field, as Kotlin's split does:
                    // "sun:ra" yields ["sun", "ra"] and "a::b" yields ["a", "", "b"].
                    StringsKt.requireNonNegativeLimit(0);
                    Matcher matcher = pattern.matcher(line);
                    List parts;
                    // A line with no ':' becomes a one-element list, and is not stored below.
                    if (!matcher.find()) {
                        parts = CollectionsKt.listOf(line.toString());
                    } else {
                        ArrayList found = new ArrayList<>(10);
                        int start = 0;

                        do {
                            found.add(line.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());

                        // Adds the text after the last colon, which is empty when the line ends
                        // with ':'.
                        found.add(line.subSequence(start, line.length()).toString());
                        parts = found;
                    }

                    Collection trimmed;
                    // Drops trailing empty fields by scanning from the end and keeping up to the
                    // last non-empty one, so "a:b::" becomes ["a", "b"], "a:" becomes ["a"], and a
                    // blank line, read as [""], becomes an empty list.
                    if (!parts.isEmpty()) {
                        ListIterator iterator = parts.listIterator(parts.size());

                        while (true) {
                            if (!iterator.hasPrevious()) {
                                trimmed = CollectionsKt.emptyList();
                                break;
                            }

                            if (((String) iterator.previous()).length() != 0) {
                                trimmed = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                                break;
                            }
                        }
                    } else {
                        trimmed = CollectionsKt.emptyList();
                    }

                    String[] entry = (String[]) trimmed.toArray(new String[0]);
                    // Only the first two fields are used; fields after the second are ignored, and a
                    // blank line or one with no ':' adds nothing.
                    if (entry.length > 1) this.dictionary.put(entry[1], entry[0]);
                }
            }
        } catch (IOException e) {
        }

        // Clears the chip group before it is filled from the study file.
        this.getChipGroup().removeAllViews();

        try {
            // Uses the same folder rule as the practice file but has no heiro case: Language
            // "egy", learner_lang "en" and Lesson_number "2" give lang/egy/study/study_2.txt.
            String studyPath = "lang/" + this.Language + (Intrinsics.areEqual(this.learner_lang, "ar") ? "/ar" : "") + "/study/study_" + this.Lesson_number + ".txt";
            BufferedReader reader = new BufferedReader(new InputStreamReader(this.getAssets().open(studyPath)));

            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }

                // Lines containing § are split into words; words marked with ^ become clickable buttons
                if (StringsKt.contains(line, "§", false)) {
                    // For example "The §^ra^§ shines" splits into "The ", "^ra^" and " shines";
                    // any part containing '^' has every '^' removed and becomes a word button, and
                    // the other parts become plain text views.
                    for (String part : StringsKt.split(line, new String[]{"§"}, false, 0)) {
                        if (StringsKt.contains(part, "^", false)) {
                            String word = StringsKt.replace(part, "^", "", false);
                            WordButton button = new WordButton(this, null, com.rallanix.nilelangu.R.attr.studyWordButtonStyle, 0);
                            button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            // Pads words shorter than three characters with two spaces on each
                            // side to widen their buttons, so "ra" is shown as "  ra  ".
                            if (word.length() < 3) {
                                button.setText("  " + word + "  ");
                            } else {
                                button.setText(word);
                            }

                            button.setAllCaps(false);
                            button.setMinWidth(0);
                            button.setClickable(true);
                            // The dimension is read in pixels, so COMPLEX_UNIT_PX applies it with
                            // no further scaling.
                            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimensionPixelSize(R.dimen.study_word_text_size));
                            Resources resources = this.getResources();
                            Resources.Theme theme = this.getTheme();
                            button.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.study_word_background, theme));
                            // onClickTranslate looks up the shown text without its padding, so the
                            // dictionary keys must match the word after normalizeWord.
                            button.setOnClickListener(new ClickRouter(3, this));
                            this.getChipGroup().addView(button);
                            continue;
                        }

                        TextView textView = new TextView(this);
                        textView.setText(part);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimensionPixelSize(R.dimen.study_word_text_size));
                        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        this.getChipGroup().addView(textView);
                    }

                    // A full-width spacer after each § line makes the content that follows start
                    // on a new row of the chip group.
                    View spacer = new View(this);
                    spacer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    this.getChipGroup().addView(spacer);
                    continue;
                }

                // A line without § becomes one full-width text view; every "<bold>" marker is
                // removed and the whole line is set bold.
                TextView textView = new TextView(this);
                if (StringsKt.contains(line, "<bold>", false)) {
                    line = StringsKt.replace(line, "<bold>", "", false);
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                }

                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimensionPixelSize(R.dimen.study_word_text_size));
                textView.setText(line);
                textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                this.getChipGroup().addView(textView);
            }

            reader.close();
        } catch (IOException e) {
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses any open tooltip and stops AudioService, so word audio started from this
        // screen ends with it; Tooltip is set in onCreate, and checkNotNull throws if it is null.
        TooltipHelper tooltip = this.Tooltip;
        Intrinsics.checkNotNull(tooltip);
        tooltip.dismiss();
        this.stopService(new Intent(this, AudioService.class));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only the tooltip is dismissed when the activity leaves the foreground; the audio service
        // keeps running until onDestroy.
        TooltipHelper tooltip = this.Tooltip;
        Intrinsics.checkNotNull(tooltip);
        tooltip.dismiss();
    }

    public final void onClickPlayWordSound(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextView word = (TextView) view;
        String text = word.getText().toString();
        // Normalizes twice, as "word" and then as "sentence", and both take the same branches in
        // normalizeWord: for "egy" up to two occurrences of each Arabic mark are removed, and for
        // "cop" each left-to-right mark becomes a space. Unlike onClickTranslate, the text is not
        // trimmed, so the padding spaces of short words are passed on.
        String normalizedWord = this.normalizeWord(text, "word");
        String lang = this.Language;
        String word2pass = this.normalizeWord(normalizedWord, "sentence");
        Intent playService = new Intent(this, AudioService.class);
        playService.putExtra("sentence", word2pass);
        playService.putExtra("lang", lang);
        this.startService(playService);
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has set ChipGroupView.
     */
    public final ChipGroup getChipGroup() {
        ChipGroup group = this.ChipGroupView;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ChipGroupView");
            throw null;
        } else {
            return group;
        }
    }

    public final void onClickTranslate(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextView textView = (TextView) view;
        // For Language "cop" the shown text "  Ra?  " is trimmed and normalized to "ra" before the
        // lookup.
        String word = this.normalizeWord(textView.getText().toString().trim(), "dictionary");
        HashMap words = this.dictionary;
        // A tap on a word missing from the map does nothing.
        if (words.containsKey(word)) {
            TooltipHelper tooltip = this.Tooltip;
            Intrinsics.checkNotNull(tooltip);
            tooltip.attach(view, (String) words.get(word));
            TooltipHelper shownTooltip = this.Tooltip;
            Intrinsics.checkNotNull(shownTooltip);
            SimpleTooltip popup = shownTooltip.popup;
            // show is called only when attach has left a popup on the helper.
            if (popup != null) {
                popup.show();
            }
        }

    }

    /**
     * For "egy" only the first Arabic question mark and the first Arabic comma are removed, and
     * case is kept. For "cop" with type "dictionary" every '?', ',' and left-to-right mark is
     * deleted, while other types turn that mark into a space. Every other language deletes '?' and
     * ','. All but "egy" are lowercased, and every '!' is removed at the end, so for "heiro" the
     * text "Ankh!," becomes "ankh".
     */
    public final String normalizeWord(String wordin, String type) {
        Intrinsics.checkNotNullParameter(wordin, "wordin");
        String word2pass;
        Pattern pattern;
        if (Intrinsics.areEqual(this.Language, "egy")) {
            pattern = Pattern.compile("؟");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            word2pass = pattern.matcher(wordin).replaceFirst("");
            Intrinsics.checkNotNullExpressionValue(word2pass, "nativePattern.matcher(in…replaceFirst(replacement)");
            pattern = Pattern.compile("،");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            word2pass = pattern.matcher(word2pass).replaceFirst("");
            Intrinsics.checkNotNullExpressionValue(word2pass, "nativePattern.matcher(in…replaceFirst(replacement)");
        } else if (Intrinsics.areEqual(this.Language, "cop")) {
            if (Intrinsics.areEqual(type, "dictionary")) {
                word2pass = StringsKt.replace(wordin, "?", "", false);
                word2pass = StringsKt.replace(word2pass, ",", "", false);
                word2pass = StringsKt.replace(word2pass, "\u200e", "", false);
                // Locale.ROOT keeps lowercasing the same on every device, whatever its language
                // setting.
                word2pass = word2pass.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(word2pass, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            } else {
                word2pass = StringsKt.replace(wordin, "?", "", false);
                word2pass = StringsKt.replace(word2pass, ",", "", false);
                word2pass = StringsKt.replace(word2pass, "\u200e", " ", false);
                word2pass = word2pass.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(word2pass, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            }
        } else {
            word2pass = StringsKt.replace(wordin, "?", "", false);
            word2pass = StringsKt.replace(word2pass, ",", "", false);
            word2pass = word2pass.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(word2pass, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        }

        return StringsKt.replace(word2pass, "!", "", false);
    }

    public final void Icon_GoBack(View view) {
        this.launchLesson();
    }

    /**
     * A null or unrecognised activityID opens MainActivity; each of the five known IDs opens the
     * lesson activity mapped to it here, for example "heiro_ar" opens ArHeiroLessons.
     */
    public final void launchLesson() {
        Intent intent;
        if (this.activityID == null) {
            intent = new Intent(this, MainActivity.class);
        } else {
            switch (this.activityID) {
                case "cop_ar":
                    intent = new Intent(this, ArCoptLesson.class);
                    break;
                case "egy_en":
                    intent = new Intent(this, EgyArLesson.class);
                    break;
                case "cop_en":
                    intent = new Intent(this, CoptLesson.class);
                    break;
                case "heiro_ar":
                    intent = new Intent(this, ArHeiroLessons.class);
                    break;
                case "heiro_en":
                    intent = new Intent(this, HeiroLesson.class);
                    break;
                default:
                    intent = new Intent(this, MainActivity.class);
            }
        }

        // Passes on the lesson, language and activity extras this screen received, plus Win set to
        // "NA".
        Bundle bundle = new Bundle();
        bundle.putString("Lesson_number", this.Lesson_number);
        bundle.putString("activityID", this.activityID);
        bundle.putString("learner_lang", this.learner_lang);
        bundle.putString("Language", this.Language);
        bundle.putString("Win", "NA");
        intent.putExtras(bundle);
        this.startActivity(intent);
        // finish closes this screen, so pressing back in the lesson does not return to it.
        this.finish();
    }
}
