// Shim: the shrunk name m.S_2 for androidx.core.content.res.ResourcesCompat.FontCallback.
package m;

import androidx.core.content.res.ResourcesCompat;

public abstract class S_2 extends ResourcesCompat.FontCallback {
}
