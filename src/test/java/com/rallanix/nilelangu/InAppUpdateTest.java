/*
 * Drives the main screen's in-app update path with Play Core's FakeAppUpdateManager in place of
 * the real manager. offeredUpdate swaps in the fake, registers the screen's install listener on
 * it, marks a flexible update available and calls the private check method by reflection, then
 * returns the dialog that was shown. One test accepts and follows the fake through download to the
 * install screen; the other replaces the manager after the dialog is up, so starting the flow
 * throws.
 */
package com.rallanix.nilelangu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.IntentSender;
import android.os.Looper;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J10: an available update asks the user, starts the update flow, and a downloaded update is completed. */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdateTest {

    static AlertDialog offeredUpdate(MainActivity activity, FakeAppUpdateManager fake) throws Exception {
        activity.appUpdateManager = fake;
        // Without this registration the fake's download events would not reach the screen, and the
        // downloaded update would never be completed.
        fake.registerListener(activity.installStateListener);
        fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        Method check = MainActivity.class.getDeclaredMethod("checkForInAppUpdate");
        check.setAccessible(true);
        check.invoke(activity);
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void availableUpdateIsOfferedStartedAndCompletedOnceDownloaded() throws Exception {
        MainScreenTest.savedPlayer(10, 1, MainScreenTest.today());
        MainActivity activity = MainScreenTest.start();
        // Play's update service is not on this machine: Play Core's own fake stands in for it.
        FakeAppUpdateManager fake = new FakeAppUpdateManager(activity);
        AlertDialog dialog = offeredUpdate(activity, fake);
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        TypedValue background = new TypedValue();
        // colorBackground is resolved in the dialog's own theme; a button text color equal to it
        // would not be readable.
        dialog.getContext().getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        assertNotEquals("Yes is readable", background.data, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor());
        assertNotEquals("Cancel is readable", background.data, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getCurrentTextColor());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking Yes starts the update flow, which the fake shows as its confirmation dialog.
        assertTrue(fake.isConfirmationDialogVisible());

        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        // Idling delivers the fake's download events to the screen's listener; the install splash
        // shows the screen then completed the update.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fake.isInstallSplashScreenVisible());
    }

    @Test
    public void anUpdateFlowThatCannotBeSentClosesTheDialog() throws Exception {
        MainScreenTest.savedPlayer(10, 1, MainScreenTest.today());
        MainActivity activity = MainScreenTest.start();
        AlertDialog dialog = offeredUpdate(activity, new FakeAppUpdateManager(activity));
        // The update's pending intent was cancelled: Play Core's start throws SendIntentException.
        activity.appUpdateManager = (AppUpdateManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppUpdateManager.class}, (proxy, method, args) -> {
                    throw new IntentSender.SendIntentException("cancelled");
                });
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is dismissed even though the flow could not start.
        assertFalse(dialog.isShowing());
    }
}
