/*
 * A one-argument Kotlin function object whose behavior is fixed by kind at construction.
 * BaseActivity builds it with kind 0 and itself, then passes the screenshot Uri, or null, to
 * invoke. The no-argument constructor pairs kind 1 with DefaultFunctions.provider, so invoke only
 * null-checks its argument and returns that function's result. The receiver's type must match
 * kind, because invoke casts it without a check.
 */
package app.lessons;

import kotlin.Unit;

import defaults.DefaultFunctions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Dispatches on kind: 0 shares a screenshot Uri from a BaseActivity, 1 calls a Function0, any
 * other value slices a CharSequence by an IntRange.
 */
public final class ShareScreenshotHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object receiver;

    public ShareScreenshotHandler() {
        // Arity 1 tells Lambda that this function takes one argument.
        super(1);
        this.kind = 1;
        // invoke casts this receiver to Function0, so provider must be one or the first call fails
        // with a ClassCastException.
        this.receiver = DefaultFunctions.provider;
    }

    /**
     * The receiver must be a BaseActivity for kind 0, a Function0 for kind 1 and a CharSequence
     * for any other kind.
     */
    public ShareScreenshotHandler(int kind, Object receiver) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) obj;
                BaseActivity baseActivity = (BaseActivity) this.receiver;
                if (uri == null) {
                    Toast.makeText(baseActivity, "Screenshot capture failed", Toast.LENGTH_SHORT).show();
                } else {
                    // Local date and time as day.month.year_hour:minute, appended to the subject
                    // line so that reports can be told apart.
                    String timestamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy_HH:mm"));
                    Intrinsics.checkNotNullExpressionValue(timestamp, "format(...)");
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/png");
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@sampleapp.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", "Sample App Lesson Issue Report Screenshot ".concat(timestamp));
                    intent.putExtra("android.intent.extra.TEXT", "Email: Optionally Describe the issue: ");
                    // The image is attached as the stream extra, not as text, so the receiving app
                    // reads it through the content Uri.
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // The flag grants read access to the content Uri, so the app picked in the
                    // chooser can open the attached image.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    baseActivity.startActivity(Intent.createChooser(intent, "Send email..."));
                }
                // Both outcomes return Unit; BaseActivity ignores the return value.
                return Unit.INSTANCE;
            }
            case 1:
                // A null argument fails here, before the provider is called.
                Intrinsics.checkNotNullParameter(obj, "it");
                return ((Function0) this.receiver).invoke();
            default: {
                IntProgression range = (IntRange) obj;
                Intrinsics.checkNotNullParameter(range, "it");
                CharSequence charSequence = (CharSequence) this.receiver;
                Intrinsics.checkNotNullParameter(charSequence, "<this>");
                // IntRange is inclusive, so last + 1 is the exclusive end: the range 2..4 on
                // "abcdef" gives subSequence(2, 5), which is "cde", and 3..2 gives the empty
                // string.
                return charSequence.subSequence(Integer.valueOf(range.getFirst()).intValue(), range.getLast() + 1).toString();
            }
        }
    }
}
