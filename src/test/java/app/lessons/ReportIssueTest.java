/*
 * Checks that clicking the main screen's report-issue button writes a PNG through the content
 * resolver and then starts a share chooser for the stored image. Robolectric's content resolver
 * records the insert and hands back the output stream the test registered, so the written bytes
 * can be inspected.
 */
package app.lessons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.rallanix.nilelangu.MainActivity;
import com.rallanix.nilelangu.R;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

/** J11: the report-issue button saves a screenshot under Pictures/Screenshots and shares it. */
@RunWith(RobolectricTestRunner.class)
public class ReportIssueTest {

    @Test
    public void reportIssueSavesThePngAndOpensTheShareChooser() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ContentResolver resolver = activity.getContentResolver();
        ShadowContentResolver shadowResolver = shadowOf(resolver);
        // The Uri the first image insert is expected to return, id 1; the share intent must carry
        // this same Uri.
        Uri expected = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Writes opened on that Uri land in png, so the bytes can be checked after the click.
        shadowResolver.registerOutputStream(expected, png);

        activity.findViewById(R.id.reportIssueButton).performClick();

        ShadowContentResolver.InsertStatement insert = shadowResolver.getInsertStatements().get(0);
        assertEquals("Pictures/Screenshots", insert.getContentValues().getAsString("relative_path"));
        assertEquals("image/png", insert.getContentValues().getAsString("mime_type"));
        byte[] bytes = png.toByteArray();
        // A PNG file starts with one byte followed by the ASCII letters P, N and G, and its
        // signature alone is 8 bytes, so more than 8 means image data follows.
        assertTrue(bytes.length > 8 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G');

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(expected, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
