/*
 * Stand-in for the Snacky library (de.mateware.snacky), which no registry here serves: a builder
 * over the served Material Snackbar, with only the members this app calls. Written from the
 * app's calls. With action text set, the action gets a click listener (one that does nothing but
 * let the Snackbar dismiss itself), because Material hides an action that has none.
 */
package de.mateware.snacky;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class Snacky {
    public static final int LENGTH_INDEFINITE = Snackbar.LENGTH_INDEFINITE;

    private Snacky() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Activity activity;
        private CharSequence text = "";
        private int duration = Snackbar.LENGTH_SHORT;
        private Integer backgroundColor;
        private Integer textColor;
        private int textSizeUnit = TypedValue.COMPLEX_UNIT_SP;
        private Float textSize;
        private int textTypefaceStyle = -1;
        private int maxLines = -1;
        private boolean centerText;
        private CharSequence actionText;
        private Integer actionTextColor;
        private int actionTextSizeUnit = TypedValue.COMPLEX_UNIT_SP;
        private Float actionTextSize;
        private int actionTextTypefaceStyle = -1;
        private int iconResId;

        Builder() {
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder setTextSize(float sizeSp) {
            return setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }

        public Builder setTextSize(int unit, float size) {
            this.textSizeUnit = unit;
            this.textSize = size;
            return this;
        }

        public Builder setTextTypefaceStyle(int style) {
            this.textTypefaceStyle = style;
            return this;
        }

        public Builder setMaxLines(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        public Builder centerText() {
            this.centerText = true;
            return this;
        }

        public Builder setActionText(CharSequence actionText) {
            this.actionText = actionText;
            return this;
        }

        public Builder setActionTextColor(int color) {
            this.actionTextColor = color;
            return this;
        }

        public Builder setActionTextSize(float sizeSp) {
            return setActionTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }

        public Builder setActionTextSize(int unit, float size) {
            this.actionTextSizeUnit = unit;
            this.actionTextSize = size;
            return this;
        }

        public Builder setActionTextTypefaceStyle(int style) {
            this.actionTextTypefaceStyle = style;
            return this;
        }

        public Builder setIcon(int drawableResId) {
            this.iconResId = drawableResId;
            return this;
        }

        public Snackbar build() {
            if (activity == null) {
                throw new IllegalStateException("Snacky needs an activity");
            }
            View parent = activity.findViewById(android.R.id.content);
            Snackbar snackbar = Snackbar.make(parent, text, duration);
            if (actionText != null) {
                snackbar.setAction(actionText, v -> { });
            }
            if (backgroundColor != null) {
                snackbar.getView().setBackgroundColor(backgroundColor);
            }
            SnackbarContentLayout content =
                    (SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0);
            TextView message = content.getMessageView();
            if (textColor != null) {
                message.setTextColor(textColor);
            }
            if (textSize != null) {
                message.setTextSize(textSizeUnit, textSize);
            }
            if (textTypefaceStyle != -1) {
                message.setTypeface(message.getTypeface(), textTypefaceStyle);
            }
            if (maxLines != -1) {
                message.setMaxLines(maxLines);
            }
            if (centerText) {
                message.setGravity(Gravity.CENTER);
                message.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
            if (iconResId != 0) {
                message.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
                message.setCompoundDrawablePadding(message.getPaddingLeft());
            }
            Button action = content.getActionView();
            if (actionTextColor != null) {
                action.setTextColor(actionTextColor);
            }
            if (actionTextSize != null) {
                action.setTextSize(actionTextSizeUnit, actionTextSize);
            }
            if (actionTextTypefaceStyle != -1) {
                action.setTypeface(action.getTypeface(), actionTextTypefaceStyle);
            }
            return snackbar;
        }
    }
}
