/*
 * Captures the activity's window as a PNG in MediaStore and passes the saved image's Uri, or null
 * on failure, to a ShareScreenshotHandler of kind 0, which shares the image or shows a failure
 * toast. The entry point is reportIssue. From API 33 it captures at once. Below that it first
 * needs WRITE_EXTERNAL_STORAGE and, when that is missing, requests it under requestCode.
 * onRequestPermissionsResult matches that code. A grant starts the capture. A denial shows a
 * settings dialog when no rationale would be shown any more, and otherwise a toast.
 */
package app.lessons;

import app.callbacks.DismissDialogListener;

import app.lesson.base.DialogClickListener;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;
import java.io.OutputStream;
import kotlin.io.CloseableKt;
import android.content.pm.PackageManager;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Ties the request made in reportIssue to the check in onRequestPermissionsResult; results
     * with any other code are passed only to super.
     */
    public final int requestCode = 1001;

    /**
     * The handler is always invoked with the saved image's Uri, or with null when the MediaStore
     * insert returned null, the image could not be written or an IOException occurred.
     */
    public final void captureScreenshot() {
        Uri result;
        // Kind 0 with this activity as receiver makes the handler cast the result to a Uri and use
        // this activity to show the toast or start the share chooser.
        Function1 value = new ShareScreenshotHandler(0, this);
        View rootView = BaseActivity.this.getWindow().getDecorView().getRootView();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRootView(...)");
        // The bitmap matches the root view's current size, so the view must already be laid out;
        // at 4 bytes per pixel a 1080 by 2400 view takes about 10.4 MB.
        Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        rootView.draw(new Canvas(bitmap));
        try {
            String displayName = "screenshot_" + System.currentTimeMillis() + ".png";
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", displayName);
            contentValues.put("mime_type", "image/png");
            // The image is saved as a PNG under Pictures/Screenshots, named by the current
            // millisecond time so repeated captures do not collide.
            // The relative path column exists from Android 10 on; before it the default folder is used.
            if (Build.VERSION.SDK_INT >= 29) contentValues.put("relative_path", "Pictures/Screenshots");
            ContentResolver contentResolver = getContentResolver();
            // insert returns the new row's content Uri or null; a null skips the write and becomes
            // the result directly.
            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri != null) {
                // A null stream clears uri, so a row that exists but was never written is reported
                // as a failure.
                OutputStream stream = contentResolver.openOutputStream(uri);
                if (stream != null) {
                    try {
                        // PNG is lossless, so the quality value 100 has no effect on the output. An
                        // image that is not written is not reported as saved.
                        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) uri = null;
                    } catch (Throwable th) {
                        // close the stream, keeping the original failure, then rethrow it
                        CloseableKt.closeFinally(stream, th);
                        throw th;
                    }
                } else {
                    uri = null;
                }
                // Closing can throw an IOException too, which the catch below turns into a null
                // result.
                CloseableKt.closeFinally(stream, null);
            }
            result = uri;
        } catch (IOException e) {
            e.printStackTrace();
            result = null;
        }
        // The handler runs on the calling thread once the capture has finished, and it must accept
        // null.
        value.invoke(result);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.requestCode) {
            // An empty grantResults array, as when the request is cancelled, counts as a denial;
            // only the first entry is read because only one permission is requested.
            if (!(grantResults.length == 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                captureScreenshot();
                return;
            }
            // true when the system will no longer show a rationale for the storage permission
            boolean rationaleHidden = false;
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.WRITE_EXTERNAL_STORAGE")) {
                rationaleHidden = true;
            } else if (sdkInt >= 32) {
                // After a denial, shouldShowRequestPermissionRationale returns false when the
                // system will not ask again, so only the settings dialog can lead the user to
                // grant it.
                rationaleHidden = !shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
            } else if (sdkInt == 31) {
                rationaleHidden = !shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
            } else if (!shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                rationaleHidden = true;
            }
            if (rationaleHidden) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Permission Required");
                builder.setMessage("In order to report a Lesson Issue, this app needs storage permission to capture screenshots. Please enable it in the app settings.");
                DialogClickListener dialogClickListener = new DialogClickListener(this, 1);
                builder.setPositiveButton("Go to Settings", dialogClickListener);
                DismissDialogListener dismissDialogListener = new DismissDialogListener(2);
                builder.setNegativeButton("Cancel", dismissDialogListener);
                builder.create().show();
                return;
            }
            // The rationale can still be shown, so a later tap on report asks for the permission
            // again.
            Toast.makeText(this, "Permission denied. Unable to capture screenshot.", Toast.LENGTH_SHORT).show();
        }
    }

    public void reportIssue(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // From API 33 no storage permission is requested; below it the capture runs only once the
        // permission is held, either here or from onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 33) {
            captureScreenshot();
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous and its outcome arrives in onRequestPermissionsResult
            // under this.requestCode.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, this.requestCode);
        } else {
            captureScreenshot();
        }
    }
}
