/*
 * Sends clicks to one of eight actions, chosen by kind and applied to the target given at
 * construction. The target must have the type its kind expects, or the cast in onClick throws
 * ClassCastException when the view is clicked. Kinds 0 to 6 cover, in order: opening settings,
 * sound-and-translate for image choice, text choice and study screens, a selector toggle, clearing
 * a text field and a dropdown end icon. Any other kind toggles password masking.
 */
package app.callbacks;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rallanix.nilelangu.MainActivity;
import com.rallanix.nilelangu.exercises.ImageChoice;
import com.rallanix.nilelangu.exercises.TextChoice;
import com.rallanix.nilelangu.infoSettings.SettingsPage;
import com.rallanix.nilelangu.learnModules.Study;
import com.google.android.material.datepicker.SelectorToggle;

import kotlin.jvm.internal.Intrinsics;
import textfield.ClearTextDelegate;
import textfield.DropdownDelegate;
import textfield.PasswordToggleDelegate;

public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickRouter(int kind, Object target){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object variant = target;
        // kind selects which click action this listener performs
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) variant;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intent intent = new Intent(mainActivity, SettingsPage.class);
                mainActivity.startActivity(intent);
                // Finishing MainActivity takes it off the back stack, so Back from settings does
                // not return to it.
                mainActivity.finish();
                return;
            case 1:
                ImageChoice imageChoice = (ImageChoice) variant;
                Intrinsics.checkNotNullParameter(imageChoice, "this$0");
                // Image choice plays the question sound first and then translates.
                imageChoice.onClickPlayQSound(view);
                Intrinsics.checkNotNull(view);
                imageChoice.onClickTranslate(view);
                return;
            case 2:
                TextChoice textChoice = (TextChoice) variant;
                Intrinsics.checkNotNullParameter(textChoice, "this$0");
                Intrinsics.checkNotNull(view);
                // Text choice runs the same two actions as image choice in the opposite order:
                // translate first, then sound.
                textChoice.onClickTranslate(view);
                textChoice.onClickPlayQSound(view);
                return;
            case 3:
                Study study = (Study) variant;
                Intrinsics.checkNotNullParameter(study, "this$0");
                Intrinsics.checkNotNull(view);
                // Study plays the word sound and then translates.
                study.onClickPlayWordSound(view);
                study.onClickTranslate(view);
                return;
            case 4:
                ((SelectorToggle) variant).toggle();
                return;
            case 5:
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) variant;
                EditText editText = clearTextDelegate.editText;
                // With no attached EditText the click does nothing. Otherwise the text is cleared
                // in place and the end icon is refreshed to match the now-empty field.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshEndIcon();
                    return;
                }
                return;
            case 6:
                DropdownDelegate dropdownDelegate = (DropdownDelegate) variant;
                dropdownDelegate.onEndIconClicked();
                return;
            default:
                PasswordToggleDelegate toggleDelegate = (PasswordToggleDelegate) variant;
                TextView textView = toggleDelegate.inputView;
                if (textView != null) {
                    // The caret position is read before the transformation is swapped so it can be
                    // put back afterwards. It is restored only when valid, and getSelectionEnd
                    // gives -1 when there is no selection.
                    int selectionEnd = textView.getSelectionEnd();
                    // A field that is currently masked is unmasked by removing its transformation.
                    // Any other state, including having no transformation, is masked.
                    if (toggleDelegate.inputView != null && (toggleDelegate.inputView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleDelegate.inputView.setTransformationMethod(null);
                    }
                    else {
                        toggleDelegate.inputView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggleDelegate.inputView.setSelection(selectionEnd);
                    }
                    // Lets the delegate refresh its toggle state after the swap.
                    toggleDelegate.refreshToggleState();
                    return;
                }
                return;
        }
    }
}
