/*
 * Stand-in for the SimpleTooltip library (io.github.douglasjunior.androidSimpleTooltip), which no
 * registry here serves: a PopupWindow showing a text next to an anchor view, with only the members
 * this app calls. Written from the app's calls.
 */
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Draws a plain rounded text bubble with no arrow, while the library shows an arrow pointing at
 * the anchor by default.
 */
public class SimpleTooltip implements PopupWindow.OnDismissListener {
    private static final String TAG = "SimpleTooltip";

    private final View anchorView;
    private final int gravity;
    private final PopupWindow popupWindow;
    private final TextView contentView;

    private SimpleTooltip(Builder builder) {
        Context context = builder.context;
        anchorView = builder.anchorView;
        gravity = builder.gravity;

        contentView = new TextView(context);
        contentView.setText(builder.text);
        contentView.setTextColor(Color.WHITE);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = dp(context, 8);
        contentView.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xEE1F3A5F);
        background.setCornerRadius(dp(context, 6));
        contentView.setBackground(background);

        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);
        popupWindow.setOutsideTouchable(builder.dismissOnOutsideTouch);
        popupWindow.setFocusable(builder.dismissOnOutsideTouch);
        if (!builder.animated) {
            popupWindow.setAnimationStyle(0);
        }
        if (builder.dismissOnInsideTouch) {
            contentView.setOnClickListener(v -> dismiss());
        }
        popupWindow.setOnDismissListener(this);
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    public void show() {
        anchorView.post(() -> {
            View root = anchorView.getRootView();
            if (root == null || !anchorView.isShown()) {
                Log.e(TAG, "Tooltip cannot be shown, root view is invalid or has been closed.");
                return;
            }
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int width = contentView.getMeasuredWidth();
            int height = contentView.getMeasuredHeight();
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            int x;
            int y;
            switch (gravity) {
                case Gravity.TOP:
                    x = location[0] + (anchorView.getWidth() - width) / 2;
                    y = location[1] - height;
                    break;
                case Gravity.START:
                case Gravity.LEFT:
                    x = location[0] - width;
                    y = location[1] + (anchorView.getHeight() - height) / 2;
                    break;
                case Gravity.END:
                case Gravity.RIGHT:
                    x = location[0] + anchorView.getWidth();
                    y = location[1] + (anchorView.getHeight() - height) / 2;
                    break;
                case Gravity.CENTER:
                    x = location[0] + (anchorView.getWidth() - width) / 2;
                    y = location[1] + (anchorView.getHeight() - height) / 2;
                    break;
                default:
                    x = location[0] + (anchorView.getWidth() - width) / 2;
                    y = location[1] + anchorView.getHeight();
                    break;
            }
            popupWindow.showAtLocation(root, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
        });
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    @Override
    public void onDismiss() {
        contentView.setOnClickListener(null);
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text = "";
        private int gravity = Gravity.BOTTOM;
        private boolean animated;
        private boolean dismissOnOutsideTouch = true;
        private boolean dismissOnInsideTouch = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        /** The stand-in draws no overlay behind the tooltip either way. */
        public Builder transparentOverlay(boolean transparentOverlay) {
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismissOnOutsideTouch) {
            this.dismissOnOutsideTouch = dismissOnOutsideTouch;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismissOnInsideTouch) {
            this.dismissOnInsideTouch = dismissOnInsideTouch;
            return this;
        }

        public SimpleTooltip build() {
            if (context == null) {
                throw new IllegalArgumentException("Context not specified.");
            }
            if (anchorView == null) {
                throw new IllegalArgumentException("Anchor view not specified.");
            }
            return new SimpleTooltip(this);
        }
    }
}
