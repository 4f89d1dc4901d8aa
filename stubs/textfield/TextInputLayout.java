// Stand-in for Material TextInputLayout's private end layout (i.m = end icon view), DeferredTaskRunner kind 16.
package textfield;

import android.view.View;

public class TextInputLayout {
    public EndLayout i;

    public static class EndLayout {
        public View m;
    }
}
