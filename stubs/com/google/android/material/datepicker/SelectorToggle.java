// Stand-in for the toggle of Material's date picker header (CheckableImageButton.toggle), ClickRouter kind 4.
package com.google.android.material.datepicker;

public class SelectorToggle {
    public boolean checked;

    public void toggle() {
        checked = !checked;
    }
}
