/*
 * Answers platform-version questions. A static block runs four extension-version lookups on SDK 30
 * and above, and isAtLeastT decides whether the device counts as Tiramisu or later, including
 * preview builds.
 */
package app.core;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public abstract class BuildCompat {
    // Looks up the extension version for each of these levels once, when the class loads.
    static {
        int sdkInt = Build.VERSION.SDK_INT;
        ExtensionVersions extensionVersions = ExtensionVersions.INSTANCE;
        // Every lookup uses the same SDK 30 guard, so none of them runs on older devices.
        if (sdkInt >= 30) {
            extensionVersions.checkExtension(30);
        }
        if (sdkInt >= 30) {
            extensionVersions.checkExtension(31);
        }
        if (sdkInt >= 30) {
            extensionVersions.checkExtension(33);
        }
        if (sdkInt >= 30) {
            extensionVersions.checkExtension(1000000);
        }
    }

    // Also true on a pre-release build whose codename sorts at or after "Tiramisu".
    public static final boolean isAtLeastT() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            return true;
        }
        // At level 32, a non-REL codename marks a preview build, and its codename decides the
        // answer; a level-32 release build returns false.
        if (sdkInt >= 32) {
            String codename = Build.VERSION.CODENAME;
            Intrinsics.checkNotNullExpressionValue(codename, "CODENAME");
            if (Intrinsics.areEqual("REL", codename)) {
                return false;
            }
            Locale locale = Locale.ROOT;
            // Both sides are upper-cased with Locale.ROOT so the check ignores case and the device
            // locale. For example, "UpsideDownCake" becomes "UPSIDEDOWNCAKE", which sorts after
            // "TIRAMISU", so the method returns true.
            String upperCodename = codename.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCodename, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            String upperTiramisu = "Tiramisu".toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperTiramisu, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            if (upperCodename.compareTo(upperTiramisu) >= 0) {
                return true;
            }
        }
        return false;
    }
}
