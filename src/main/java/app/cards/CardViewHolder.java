package app.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import app.ui.layouts.UiComponent;
import dimens.ContextDensityHelper;
import app.ui.ViewStyles;
import viewdsl.ViewContext;
import viewtree.ViewTreeHelper;
import widgets.AppCardView;

public final class CardViewHolder extends UiComponent {

    public CardView cardView;

    @Override
    public final View createView(ViewContext<? extends Context> parent) {
        Context ctx = ViewTreeHelper.contextOf(ViewTreeHelper.wrapperOf(parent), 0);
        AppCardView card = new AppCardView(ctx);
        // Full width, wrapped height, with 16 density-scaled units at each side.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -2);
        Context context = card.getContext();
        params.leftMargin = ContextDensityHelper.toPx(context, 16);
        params.rightMargin = params.leftMargin;
        card.setLayoutParams(params);
        ViewStyles.styleCard(card);
        // Cleared after styleCard, so no foreground remains even if the styling set one.
        card.setForeground(null);
        ViewTreeHelper.addChild(parent, card);
        this.cardView = card;
        return card;
    }

    public CardViewHolder(Context context) {
        super(context);
    }
}
