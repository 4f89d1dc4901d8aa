/*
 * Plays a picture-story lesson. onCreate reads one story text file from the app assets into a word
 * dictionary, a list of slide ids, a list of audio clip ids, the dialog lines and an audio-track
 * flag, then shows the first pair of lines. Each step splits two dialog lines on spaces into
 * clickable, underlined word views in the top and bottom ChipGroups, shows the next slide, and
 * asks AudioService to play either the next clip id or the joined text. The shared counters
 * phraseIndex, slideIndex and audioIndex move together: forward on next, backward on previous and
 * repeat. Tapping a word normalises it and shows its dictionary translation in a popup, and when
 * the dialog runs out a lesson activity for the language pair is started and this one finishes.
 */
package com.rallanix.nilelangu.learnModules;

import app.popup.TranslationPopup;

import app.lesson.base.ActionDispatcher;
import app.lesson.base.ServiceConnectionImpl;

import app.lesson.MultiClickListener;

import app.lessons.BaseActivity;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import Q1.h_2;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.rallanix.nilelangu.AudioService;
import com.rallanix.nilelangu.MainActivity;
import com.rallanix.nilelangu.R;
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.graphics.Paint;

public final class Stories extends BaseActivity {
    /**
     * Copied from the "activityID" extra and passed on by launchLesson, unless the matched
     * language branch there replaces it with a fixed value.
     */
    public String activityId;
    public ImageView slideImage;
    public ChipGroup topChips;
    public ChipGroup bottomChips;
    public TranslationPopup translationPopup;
    /**
     * Dialog lines in file order, filled once in onCreate; pairs are read from it starting at even
     * positions.
     */
    public final ArrayList phrases = new ArrayList();
    /**
     * Slide ids from the Slideshow section, indexed by slideIndex; each shown pair uses one id, so
     * an index past the end throws ArrayIndexOutOfBoundsException.
     */
    public String[] slideshowParts;
    /**
     * Clip ids from the AudioSequence section, indexed by audioIndex and read only when
     * audioTrackEnabled is true.
     */
    public String[] audioSequence;
    /**
     * Maps the text after the colon of a dictionary line to the text before it; taps look words up
     * in their normalised "word" form, so a key only matches if it is written that way.
     */
    public final HashMap dictionary = new HashMap();
    /**
     * Number of dialog lines stored, equal to phrases.size() once onCreate has finished.
     */
    public int phraseCount;
    /**
     * Position of the next unread line in phrases; after a full step it points just past the
     * bottom line on screen.
     */
    public int phraseIndex;
    /**
     * Next slide to show; showNextSlide reads this position and then increments it.
     */
    public int slideIndex;
    public int audioIndex;
    /**
     * True only when the last line of the audioTrack section is exactly "yes".
     */
    public boolean audioTrackEnabled;
    public final ServiceConnectionImpl serviceConnection = new ServiceConnectionImpl(2, this);
    /**
     * Selects branches by its value: "egy" skips lower-casing and the left-to-right layout, and
     * "cop" and "heiro" pick the lesson class in launchLesson.
     */
    public String language;
    public String lessonNumber;
    public ImageButton nextButton;
    /**
     * A value of "ar" adds a folder level to the story path and picks the Arabic-learner lesson
     * classes for "cop" and "heiro".
     */
    public String learnerLang;


    /** The name MultiClickListener uses for normalizeText. */
    public final String normalize(String text, String mode) {
        return normalizeText(text, mode);
    }

    /**
     * Normalises text for dictionary lookup and audio. For "egy" the Pattern calls remove every
     * Arabic question mark and Arabic comma. Other languages pass through
     * StringsKt.replace for "?" and "," and are lower-cased with the device locale.
     */
    public final String normalizeText(String text, String mode) {
        String replaceFirst;
        // Egyptian Arabic text is not lower-cased; only the two punctuation marks are removed, and
        // the "!" removal at the end still applies.
        if (Intrinsics.areEqual(this.language, "egy")) {
            Pattern compile = Pattern.compile("؟");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            Matcher matcher = compile.matcher(text);
            String replaceFirst2 = matcher.replaceAll("");
            Intrinsics.checkNotNullExpressionValue(replaceFirst2, "replaceFirst(...)");
            Pattern compile2 = Pattern.compile("،");
            Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
            Matcher matcher2 = compile2.matcher(replaceFirst2);
            replaceFirst = matcher2.replaceAll("");
            Intrinsics.checkNotNullExpressionValue(replaceFirst, "replaceFirst(...)");
        } else {
            // Passing false makes both replacements case-sensitive and they remove every
            // occurrence; for example "Hello, World?" becomes "hello world".
            String f0 = StringsKt.replace(StringsKt.replace(text, "?", "", false), ",", "", false);
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            replaceFirst = f0.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(replaceFirst, "toLowerCase(...)");
        }
        // Only the first space is removed because replaceFirst is used, so "the big cat" becomes
        // "thebig cat"; words coming from the space split normally contain no spaces at all.
        if (Intrinsics.areEqual(mode, "word")) {
            Pattern compile3 = Pattern.compile(" ");
            Intrinsics.checkNotNullExpressionValue(compile3, "compile(...)");
            Matcher matcher3 = compile3.matcher(replaceFirst);
            replaceFirst = matcher3.replaceFirst("");
            Intrinsics.checkNotNullExpressionValue(replaceFirst, "replaceFirst(...)");
        }
        // Runs in both modes and for every language, so "Hi!" becomes "hi" outside "egy".
        return StringsKt.replace(replaceFirst, "!", "", false);
    }

    /**
     * Creates one underlined, clickable TextView per entry of words, in order, and appends it to
     * the bottom ChipGroup when orientation is "bottom" and to the top one for any other value. An
     * empty entry, which comes from two spaces in a row, still produces an empty view.
     */
    public final void addWordViews(String orientation, String[] words) {
        int length = words.length;
        for (int i = 0; i < length; i++) {
            TextView textView = new TextView(this);
            textView.setLayoutParams(new h_2(-2, -2));
            textView.setTextSize(20.0f);
            textView.setBackgroundColor(getResources().getColor(R.color.material_dark_primary));
            textView.setText(words[i]);
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            textView.setMinWidth(0);
            textView.setClickable(true);
            // With resolveRefs set to true the theme's selectableItemBackground resolves to a
            // resource id, which then becomes the view's background.
            TypedValue typedValue = new TypedValue();
            getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
            textView.setBackgroundResource(typedValue.resourceId);
            textView.setOnClickListener(new MultiClickListener(this, 2, textView));
            if (Intrinsics.areEqual(orientation, "bottom")) {
                ChipGroup chipGroup = this.bottomChips;
                Intrinsics.checkNotNull(chipGroup);
                chipGroup.addView(textView);
            } else {
                ChipGroup chipGroup2 = this.topChips;
                Intrinsics.checkNotNull(chipGroup2);
                chipGroup2.addView(textView);
            }
        }
    }

    /**
     * Starts with MainActivity and the current extras, then for known language pairs swaps in that
     * pair's lesson activity and fixed extras. For example, "cop" with learnerLang "ar" gives
     * ArCoptLesson with activityID "cop_ar". For "egy" the learner language is not checked and is
     * set to "en". Any other combination, such as "heiro" with "fr", goes to MainActivity with the
     * extras copied as they are. "Win" is always "NA".
     */
    public final void launchLesson() {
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
        startActivity(intent);
        // The story activity ends after the hand-off.
        finish();
    }

    public final String getStoryPath() {
        // With language "cop" and lessonNumber "3", learnerLang "ar" gives
        // "lang/cop/ar/learn/story_3.txt" and any other value, null included, gives
        // "lang/cop/learn/story_3.txt".
        return Intrinsics.areEqual(this.learnerLang, "ar") ? "lang/" + this.language + "/" + this.learnerLang + "/learn/story_" + this.lessonNumber + ".txt" : "lang/" + this.language + "/learn/story_" + this.lessonNumber + ".txt";
    }

    /**
     * Shows the next pair of dialog lines. It clears both groups, draws the top line and then the
     * bottom line, shows one slide and plays one sound. It switches the next button icon to stop
     * once the last line has been used.
     */
    public final void showNextPhrase() {
        List<String> split;
        List<String> split2;
        int i2 = this.phraseIndex;
        int i3 = this.phraseCount;
        // With six phrases, three steps bring phraseIndex to 6, so the fourth press goes straight
        // to the lesson without touching the views.
        if (i2 >= i3) {
            launchLesson();
            return;
        }
        ChipGroup chipGroup = this.topChips;
        Intrinsics.checkNotNull(chipGroup);
        chipGroup.removeAllViews();
        ChipGroup chipGroup2 = this.bottomChips;
        Intrinsics.checkNotNull(chipGroup2);
        chipGroup2.removeAllViews();
        ArrayList arrayList = this.phrases;
        Object obj = arrayList.get(this.phraseIndex);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        String str2 = (String) obj;
        // The index moves past the top line before the bottom line is read, so the second get()
        // picks the line right after it. An odd phraseCount puts the last line in the top group
        // with no partner below it, and the story ends there.
        this.phraseIndex++;
        // Splits on single spaces and keeps empty pieces, including a trailing one, so "a  b "
        // gives "a", "", "b", "".
        Pattern compile = Pattern.compile(" ");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = compile.matcher(str2);
        if (matcher.find()) {
            ArrayList arrayList2 = new ArrayList(10);
            int i4 = 0;
            do {
                arrayList2.add(str2.subSequence(i4, matcher.start()).toString());
                i4 = matcher.end();
            } while (matcher.find());
            arrayList2.add(str2.subSequence(i4, str2.length()).toString());
            split = arrayList2;
        } else {
            split = CollectionsKt.listOf(str2.toString());
        }
        String[] strArr2 = (String[]) split.toArray(new String[0]);
        addWordViews("top", strArr2);
        if (this.phraseIndex >= arrayList.size()) {
            launchLesson();
            return;
        }
        Object obj2 = arrayList.get(this.phraseIndex);
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        String str3 = (String) obj2;
        this.phraseIndex++;
        Pattern compile2 = Pattern.compile(" ");
        Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher2 = compile2.matcher(str3);
        if (matcher2.find()) {
            ArrayList arrayList3 = new ArrayList(10);
            int i5 = 0;
            do {
                arrayList3.add(str3.subSequence(i5, matcher2.start()).toString());
                i5 = matcher2.end();
            } while (matcher2.find());
            arrayList3.add(str3.subSequence(i5, str3.length()).toString());
            split2 = arrayList3;
        } else {
            split2 = CollectionsKt.listOf(str3.toString());
        }
        String[] strArr3 = (String[]) split2.toArray(new String[0]);
        addWordViews("bottom", strArr3);
        showNextSlide();
        // In track mode the clip name is "lesson_" plus the next id, so id "4" sends "lesson_4".
        // Otherwise both lines joined by a space are sent. Either string still goes through
        // normalizeText in playSentence.
        if (this.audioTrackEnabled) {
            String[] strArr4 = this.audioSequence;
            if (strArr4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioseq_arr");
                throw null;
            }
            String s = "lesson_" + strArr4[this.audioIndex];
            // audioIndex advances only in track mode, so it stays at zero while the track is off.
            this.audioIndex++;
            playSentence(s, this.language);
        } else {
            playSentence(str2 + " " + str3, this.language);
        }
        // Right after the final pair phraseIndex equals phraseCount, for example 6 of 6; the stop
        // icon then shows, and the next press reaches the launch check at the top.
        if (this.phraseIndex == this.phraseCount) {
            ImageView imageView = this.nextButton;
            Intrinsics.checkNotNull(imageView);
            Resources resources = getResources();
            imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_baseline_stop_24, getTheme()));
        }
    }

    /**
     * Uses one slide id per call by reading slideshowParts at slideIndex and then incrementing;
     * callers that go back lower slideIndex before calling.
     */
    public final void showNextSlide() {
        String[] strArr = this.slideshowParts;
        if (strArr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slideshow_arr");
            throw null;
        }
        // Builds the drawable name from the language and a slide id. For language "cop" and id "2"
        // the name is "drawable/cop_lesson_2".
        String s = "drawable/" + this.language + "_" + "lesson_" + strArr[this.slideIndex];
        // Because the name carries the "drawable/" type prefix, no separate type argument is
        // needed; the lookup is made in this app's package and gives 0 when no such drawable
        // exists.
        int identifier = getResources().getIdentifier(s, null, getPackageName());
        Resources resources = getResources();
        Drawable drawable = ResourcesCompat.getDrawable(resources, identifier, getTheme());
        ImageView imageView = this.slideImage;
        Intrinsics.checkNotNull(imageView);
        imageView.setImageDrawable(drawable);
        this.slideIndex++;
    }

    /**
     * "sentence" mode keeps spaces and strips punctuation, so "Hi, Bob?" is sent as "hi bob" for a
     * non-"egy" language. The text goes under "sentence" and the language under "lang" in a
     * startService call to AudioService.
     */
    public final void playSentence(String sentence, String language) {
        Intrinsics.checkNotNullParameter(sentence, "sentence");
        String normalizeText = normalizeText(sentence, "sentence");
        Intent intent = new Intent(this, AudioService.class);
        intent.putExtra("sentence", normalizeText);
        intent.putExtra("lang", language);
        startService(intent);
    }

    public final void btnNextphrase(View view) {
        showNextPhrase();
    }

    public final void btnPrvphrase(View view) {
        List<String> split;
        List<String> split2;
        int i = this.phraseIndex;
        if (i >= 4) {
            ChipGroup chipGroup = this.topChips;
            Intrinsics.checkNotNull(chipGroup);
            chipGroup.removeAllViews();
            ChipGroup chipGroup2 = this.bottomChips;
            Intrinsics.checkNotNull(chipGroup2);
            chipGroup2.removeAllViews();
            this.phraseIndex = i - 4;
            ArrayList arrayList = this.phrases;
            Object obj = arrayList.get(this.phraseIndex);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            String str = (String) obj;
            this.phraseIndex++;
            Pattern compile = Pattern.compile(" ");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            StringsKt.requireNonNegativeLimit(0);
            Matcher matcher = compile.matcher(str);
            if (matcher.find()) {
                ArrayList arrayList2 = new ArrayList(10);
                int i2 = 0;
                do {
                    arrayList2.add(str.subSequence(i2, matcher.start()).toString());
                    i2 = matcher.end();
                } while (matcher.find());
                arrayList2.add(str.subSequence(i2, str.length()).toString());
                split = arrayList2;
            } else {
                split = CollectionsKt.listOf(str.toString());
            }
            String[] strArr3 = (String[]) split.toArray(new String[0]);
            addWordViews("top", strArr3);
            if (arrayList.isEmpty()) {
                launchLesson();
                return;
            }
            Object obj2 = arrayList.get(this.phraseIndex);
            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
            String str2 = (String) obj2;
            this.phraseIndex++;
            Pattern compile2 = Pattern.compile(" ");
            Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
            StringsKt.requireNonNegativeLimit(0);
            Matcher matcher2 = compile2.matcher(str2);
            if (matcher2.find()) {
                ArrayList arrayList3 = new ArrayList(10);
                int i3 = 0;
                do {
                    arrayList3.add(str2.subSequence(i3, matcher2.start()).toString());
                    i3 = matcher2.end();
                } while (matcher2.find());
                arrayList3.add(str2.subSequence(i3, str2.length()).toString());
                split2 = arrayList3;
            } else {
                split2 = CollectionsKt.listOf(str2.toString());
            }
            String[] strArr4 = (String[]) split2.toArray(new String[0]);
            addWordViews("bottom", strArr4);
            this.slideIndex -= 2;
            showNextSlide();
            // Rewinding by two and then reading at the new position plays the previous pair's
            // clip; with audioIndex 3 it plays clip 1 and leaves the index at 2.
            int i4 = this.audioIndex - 2;
            this.audioIndex = i4;
            if (this.audioTrackEnabled) {
                String[] strArr5 = this.audioSequence;
                if (strArr5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioseq_arr");
                    throw null;
                }
                String s = "lesson_" + strArr5[i4];
                this.audioIndex++;
                playSentence(s, this.language);
            } else {
                playSentence(str + " " + str2, this.language);
            }
            // Going back from the final pair leaves phraseIndex at phraseCount minus two, for
            // example 4 of 6, so the stop icon set by showNextPhrase is turned back into play.
            if (this.phraseIndex == this.phraseCount - 2) {
                ImageView imageView = this.nextButton;
                Intrinsics.checkNotNull(imageView);
                Resources resources = getResources();
                imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_baseline_play_arrow_24, getTheme()));
            }
        }
    }

    public final void btnREPTPhrase(View view) {
        List<String> split;
        List<String> split2;
        Intrinsics.checkNotNullParameter(view, "view");
        ChipGroup chipGroup = this.topChips;
        Intrinsics.checkNotNull(chipGroup);
        chipGroup.removeAllViews();
        ChipGroup chipGroup2 = this.bottomChips;
        Intrinsics.checkNotNull(chipGroup2);
        chipGroup2.removeAllViews();
        int i = this.phraseIndex;
        if (i >= 2) {
            this.phraseIndex = i - 2;
            ArrayList arrayList = this.phrases;
            Object obj = arrayList.get(this.phraseIndex);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            String str = (String) obj;
            this.phraseIndex++;
            Pattern compile = Pattern.compile(" ");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            StringsKt.requireNonNegativeLimit(0);
            Matcher matcher = compile.matcher(str);
            if (matcher.find()) {
                ArrayList arrayList2 = new ArrayList(10);
                int i2 = 0;
                do {
                    arrayList2.add(str.subSequence(i2, matcher.start()).toString());
                    i2 = matcher.end();
                } while (matcher.find());
                arrayList2.add(str.subSequence(i2, str.length()).toString());
                split = arrayList2;
            } else {
                split = CollectionsKt.listOf(str.toString());
            }
            String[] strArr3 = (String[]) split.toArray(new String[0]);
            addWordViews("top", strArr3);
            if (arrayList.isEmpty()) {
                launchLesson();
                return;
            }
            Object obj2 = arrayList.get(this.phraseIndex);
            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
            String str2 = (String) obj2;
            this.phraseIndex++;
            Pattern compile2 = Pattern.compile(" ");
            Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
            StringsKt.requireNonNegativeLimit(0);
            Matcher matcher2 = compile2.matcher(str2);
            if (matcher2.find()) {
                ArrayList arrayList3 = new ArrayList(10);
                int i3 = 0;
                do {
                    arrayList3.add(str2.subSequence(i3, matcher2.start()).toString());
                    i3 = matcher2.end();
                } while (matcher2.find());
                arrayList3.add(str2.subSequence(i3, str2.length()).toString());
                split2 = arrayList3;
            } else {
                split2 = CollectionsKt.listOf(str2.toString());
            }
            String[] strArr4 = (String[]) split2.toArray(new String[0]);
            addWordViews("bottom", strArr4);
            this.slideIndex--;
            showNextSlide();
            int i4 = this.audioIndex - 1;
            this.audioIndex = i4;
            if (this.audioTrackEnabled) {
                String[] strArr5 = this.audioSequence;
                if (strArr5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioseq_arr");
                    throw null;
                }
                String s = "lesson_" + strArr5[i4];
                this.audioIndex++;
                playSentence(s, this.language);
            } else {
                playSentence(str + " " + str2, this.language);
            }
        }
    }

    /**
     * Normalises the tapped view's text in "word" mode, so outside "egy" "Cat!" becomes "cat". A
     * dictionary hit binds the translation to the view and shows the popup's tooltip if one
     * exists; a miss does nothing. The view must be a TextView for the cast to succeed.
     */
    public final void onClickTranslate(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        String normalizeText = normalizeText(((TextView) view).getText().toString(), "word");
        HashMap hashMap = this.dictionary;
        if (hashMap.containsKey(normalizeText)) {
            TranslationPopup popup = this.translationPopup;
            Intrinsics.checkNotNull(popup);
            popup.bind(view, (String) hashMap.get(normalizeText));
            TranslationPopup popup2 = this.translationPopup;
            Intrinsics.checkNotNull(popup2);
            SimpleTooltip sheetDialog = popup2.dialog;
            if (sheetDialog != null) {
                sheetDialog.show();
            }
        }
    }

    /**
     * Sets up the views, the translation popup, the audio service binding and the back handler,
     * and reads the extras. It then scans the same asset file once per section: Dictionary,
     * Slideshow, AudioSequence, Dialog and audioTrack. Each scan raises a flag at its section
     * header and stops at the first "-" after it, or at "end" for Dialog. An IOException leaves
     * that section at its default. Finally the first pair is shown.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stories);
        this.slideImage = (ImageView) findViewById(R.id.slide_img);
        this.topChips = (ChipGroup) findViewById(R.id.chip_grp_top);
        this.bottomChips = (ChipGroup) findViewById(R.id.chip_grp_bot);
        this.nextButton = (ImageButton) findViewById(R.id.btn_next_phrase);
        this.translationPopup = new TranslationPopup(this);
        bindService(new Intent(this, (Class<?>) AudioService.class), this.serviceConnection, BIND_AUTO_CREATE);
        getOnBackPressedDispatcher().addCallback(this, new ActionDispatcher(this, 4));
        BaseBundle extras = getIntent().getExtras();
        // These "" defaults hold only when there are no extras; with extras, getString returns
        // null for any missing key.
        this.lessonNumber = "";
        this.language = "";
        if (extras != null) {
            this.lessonNumber = extras.getString("Lesson_number");
            this.language = extras.getString("Language");
            this.learnerLang = extras.getString("learner_lang");
            this.activityId = extras.getString("activityID");
        }
        // Only non-"egy" lessons force both chip groups to lay out left to right; for "egy" they
        // keep the direction they already have.
        if (!Intrinsics.areEqual(this.language, "egy")) {
            View view = this.topChips;
            if (view != null) {
                view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
            View view2 = this.bottomChips;
            if (view2 != null) {
                view2.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
        // Dictionary section: each line holds "translation:word"
        String storyPath = getStoryPath();
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open(storyPath)));
            boolean z = false;
            while (true) {
                String readLine = bufferedReader.readLine();
                Intrinsics.checkNotNull(readLine);
                // A "-" ends the scan only after the header has been seen, so "-" lines in earlier
                // sections are passed over.
                if (Intrinsics.areEqual(readLine, "-") && z) {
                    bufferedReader.close();
                    break;
                }
                if (Intrinsics.areEqual(readLine, "Dictionary")) {
                    z = true;
                } else if (z) {
                    Pattern compile = Pattern.compile(":");
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                    StringsKt.requireNonNegativeLimit(0);
                    Matcher matcher = compile.matcher(readLine);
                    List<String> list;
                    if (matcher.find()) {
                        ArrayList arrayList = new ArrayList(10);
                        int i = 0;
                        do {
                            arrayList.add(readLine.subSequence(i, matcher.start()).toString());
                            i = matcher.end();
                        } while (matcher.find());
                        arrayList.add(readLine.subSequence(i, readLine.length()).toString());
                        list = arrayList;
                    } else {
                        list = CollectionsKt.listOf(readLine.toString());
                    }
                    // The line is split on every colon and only the first two pieces are used, so
                    // "house:beit" stores key "beit" with value "house". Each line in this section
                    // therefore needs at least one colon.
                    String[] strArr = (String[]) list.toArray(new String[0]);
                    this.dictionary.put(strArr[1], strArr[0]);
                }
            }
        } catch (IOException unused) {
        }
        // Slideshow section: the last line before "-" lists the slide ids
        String str = "";
        try {
            String storyPath2 = getStoryPath();
            BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(getAssets().open(storyPath2)));
            boolean z2 = false;
            while (true) {
                String readLine2 = bufferedReader2.readLine();
                Intrinsics.checkNotNull(readLine2);
                if (Intrinsics.areEqual(readLine2, "-") && z2) {
                    bufferedReader2.close();
                    break;
                }
                if (Intrinsics.areEqual(readLine2, "Slideshow")) {
                    z2 = true;
                } else if (z2) {
                    str = readLine2;
                }
            }
        } catch (IOException unused2) {
        }
        // Splits on commas without trimming, so "1,2,3" gives "1", "2", "3". When the section is
        // absent the string stays "" and the array holds one empty id.
        Pattern compile2 = Pattern.compile(",");
        Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
        Intrinsics.checkNotNullParameter(str, "input");
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher2 = compile2.matcher(str);
        List<String> list2;
        if (matcher2.find()) {
            ArrayList arrayList2 = new ArrayList(10);
            int i2 = 0;
            do {
                arrayList2.add(str.subSequence(i2, matcher2.start()).toString());
                i2 = matcher2.end();
            } while (matcher2.find());
            arrayList2.add(str.subSequence(i2, str.length()).toString());
            list2 = arrayList2;
        } else {
            list2 = CollectionsKt.listOf(str.toString());
        }
        String[] strArr2 = (String[]) list2.toArray(new String[0]);
        Intrinsics.checkNotNullParameter(strArr2, "<set-?>");
        this.slideshowParts = strArr2;
        // AudioSequence section, always read from the story file without the learner language folder
        String str2 = "";
        try {
            String str3 = "lang/" + this.language + "/learn/story_" + this.lessonNumber + ".txt";
            BufferedReader bufferedReader3 = new BufferedReader(new InputStreamReader(getAssets().open(str3)));
            boolean z3 = false;
            while (true) {
                String readLine3 = bufferedReader3.readLine();
                Intrinsics.checkNotNull(readLine3);
                if (Intrinsics.areEqual(readLine3, "-") && z3) {
                    bufferedReader3.close();
                    break;
                }
                if (Intrinsics.areEqual(readLine3, "AudioSequence")) {
                    z3 = true;
                } else if (z3) {
                    str2 = readLine3;
                }
            }
        } catch (IOException unused3) {
        }
        // Same split for the clip ids; an absent section likewise leaves a single empty id.
        Pattern compile3 = Pattern.compile(",");
        Intrinsics.checkNotNullExpressionValue(compile3, "compile(...)");
        Intrinsics.checkNotNullParameter(str2, "input");
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher3 = compile3.matcher(str2);
        List<String> list3;
        if (matcher3.find()) {
            ArrayList arrayList3 = new ArrayList(10);
            int i3 = 0;
            do {
                arrayList3.add(str2.subSequence(i3, matcher3.start()).toString());
                i3 = matcher3.end();
            } while (matcher3.find());
            arrayList3.add(str2.subSequence(i3, str2.length()).toString());
            list3 = arrayList3;
        } else {
            list3 = CollectionsKt.listOf(str2.toString());
        }
        String[] strArr3 = (String[]) list3.toArray(new String[0]);
        Intrinsics.checkNotNullParameter(strArr3, "<set-?>");
        this.audioSequence = strArr3;
        // Dialog section ends with "end"; "-" lines inside it are skipped
        try {
            String storyPath3 = getStoryPath();
            BufferedReader bufferedReader4 = new BufferedReader(new InputStreamReader(getAssets().open(storyPath3)));
            boolean z4 = false;
            while (true) {
                String readLine4 = bufferedReader4.readLine();
                Intrinsics.checkNotNull(readLine4);
                // Any line in the section other than "-" is stored and counted, blank lines
                // included. The lines "A", "-", "B", "end" give phrases A and B and a phraseCount
                // of 2.
                if (Intrinsics.areEqual(readLine4, "end") && z4) {
                    bufferedReader4.close();
                    break;
                }
                if (Intrinsics.areEqual(readLine4, "Dialog")) {
                    z4 = true;
                } else if (z4 && (!Intrinsics.areEqual(readLine4, "-"))) {
                    this.phrases.add(readLine4);
                    this.phraseCount++;
                }
            }
        } catch (IOException unused4) {
        }
        try {
            String storyPath4 = getStoryPath();
            BufferedReader bufferedReader5 = new BufferedReader(new InputStreamReader(getAssets().open(storyPath4)));
            boolean z5 = false;
            while (true) {
                String readLine5 = bufferedReader5.readLine();
                Intrinsics.checkNotNull(readLine5);
                if (Intrinsics.areEqual(readLine5, "-") && z5) {
                    bufferedReader5.close();
                    break;
                }
                if (Intrinsics.areEqual(readLine5, "audioTrack")) {
                    z5 = true;
                } else if (z5) {
                    // The last line before "-" decides the flag, and the comparison is
                    // case-sensitive, so "Yes" leaves it false.
                    this.audioTrackEnabled = Intrinsics.areEqual(readLine5, "yes");
                }
            }
        } catch (IOException unused5) {
        }
        // With no dialog lines phraseCount is 0, so this first call goes straight to launchLesson.
        showNextPhrase();
    }

    /**
     * Dismisses the popup, stops the AudioService that playSentence starts, and unbinds the
     * connection bound in onCreate, so each bind is paired with one unbind.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        TranslationPopup popup = this.translationPopup;
        Intrinsics.checkNotNull(popup);
        popup.dismiss();
        stopService(new Intent(getApplicationContext(), (Class<?>) AudioService.class));
        unbindService(this.serviceConnection);
    }

    /**
     * The popup is dismissed on every pause, and nothing here shows it again on resume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        TranslationPopup popup = this.translationPopup;
        Intrinsics.checkNotNull(popup);
        popup.dismiss();
    }
}
