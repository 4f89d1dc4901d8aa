// Shim: the shrunk name widget.WordButton for android.widget.Button (the four-argument
// constructor with a default style attribute); hands on to it.
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class WordButton extends Button {
    public WordButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
