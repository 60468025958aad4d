package app.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import dsl.UiContext;
import metrics.ContextDensityHelper;
import ui.CardStyles;
import viewtree.ViewTreeHelper;
import widgets.ImageCard;

public final class CardContainerHolder extends SessionCardView {
    public CardContainerHolder(Context context) {
        super(context);
    }

    @Override
    public final View createView(UiContext<? extends Context> uiContext) {
        Context context = ViewTreeHelper.themedContext(ViewTreeHelper.ankoContext(uiContext), 0);
        ImageCard imageCard = new ImageCard(context);
        // Full width (MATCH_PARENT) and height that wraps its content (WRAP_CONTENT).
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -2);
        // Equal 16 dp side margins, for example 48 px each at density 3.0.
        params.rightMargin = params.leftMargin = ContextDensityHelper.dpToPx(imageCard.getContext(), 16);
        imageCard.setLayoutParams(params);
        CardStyles.applyCardStyle(imageCard);
        // The card is filled before it is attached to the parent.
        populateCard(imageCard);
        ViewTreeHelper.addToParent(uiContext, imageCard);
        return imageCard;
    }
}
