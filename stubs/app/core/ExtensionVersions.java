// Stand-in for androidx.core's BuildCompat.Extensions30Impl: reads SDK extension versions.
package app.core;

import android.os.ext.SdkExtensions;

public final class ExtensionVersions {
    public static final ExtensionVersions INSTANCE = new ExtensionVersions();

    private ExtensionVersions() {
    }

    public int checkExtension(int extension) {
        return SdkExtensions.getExtensionVersion(extension);
    }
}
