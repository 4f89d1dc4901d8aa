/*
 * Row view holder for the page grid. The constructor finds the container inside the inflated row,
 * then finds title, subtitle, price, three image buttons and a progress bar inside that container
 * and keeps them in final fields. Each lookup goes through a non-null check, so a layout missing
 * any of these ids throws when the holder is built, not when a row is bound. The getters return
 * the same views under other names: the primary button is returned as the loading view and the
 * subtitle as the count text, so the getter and field names differ.
 */
package app.paging.grid;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rallanix.nilelangu.R;

import k0.g0_2;

public final class PageGridHolder extends g0_2 {
    public static final int TYPE_ITEM = 0;
    public final LinearLayout container;
    public final ImageButton primaryButton;
    public final TextView priceView;
    public final ProgressBar progressBar;
    public final ImageButton secondaryButton;
    public final TextView subtitleView;
    public final ImageButton tertiaryButton;
    public final TextView titleView;

    public PageGridHolder(LinearLayout linearLayout) {
        super(linearLayout);
        View findViewById = linearLayout.findViewById(R.id.container);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.container = (LinearLayout) findViewById;
        // Children are searched under container, not the row root, so the layout must nest them
        // inside it.
        View findViewById2 = this.container.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.titleView = (TextView) findViewById2;
        View findViewById3 = this.container.findViewById(R.id.btn_primary);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.primaryButton = (ImageButton) findViewById3;
        View findViewById4 = this.container.findViewById(R.id.btn_secondary);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.secondaryButton = (ImageButton) findViewById4;
        View findViewById5 = this.container.findViewById(R.id.btn_tertiary);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.tertiaryButton = (ImageButton) findViewById5;
        View findViewById6 = this.container.findViewById(R.id.subtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.subtitleView = (TextView) findViewById6;
        View findViewById7 = this.container.findViewById(R.id.price);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.priceView = (TextView) findViewById7;
        // The progress bar is reachable only through its field; no getter returns it.
        View findViewById8 = this.container.findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.progressBar = (ProgressBar) findViewById8;
    }

    // The names PageGridAdapter reads the same views under.
    public TextView getTitle() {
        return titleView;
    }

    public ImageButton getLoadingView() {
        return primaryButton;
    }

    public ImageButton getExtraView() {
        return secondaryButton;
    }

    public ImageButton getActionButton() {
        return tertiaryButton;
    }

    public TextView getCountText() {
        return subtitleView;
    }

    public TextView getTotalText() {
        return priceView;
    }

    public LinearLayout getIconHost() {
        return container;
    }
}
