/*
 * Builds the outer card for a session item: a full-width card whose height wraps its content, with
 * equal left and right margins and the shared card style. The card is passed to the inherited
 * buildView before it is attached to the Anko context and returned as the root view.
 */
package app.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import app.ui.ViewStyles;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.cardview.v7._CardView;

public final class CardContainerHolder extends SessionCardView {
    public CardContainerHolder(Context context) {
        super(context);
    }

    @Override
    public final View createView(AnkoContext<? extends Context> uiContext) {
        Context context = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(uiContext), 0);
        _CardView imageCard = new _CardView(context);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both margins get the same 16dp, converted to pixels against the card's context; at
        // density 2 that is 32 pixels on each side.
        params.rightMargin = params.leftMargin = DimensionsKt.dip(imageCard.getContext(), 16);
        imageCard.setLayoutParams(params);
        ViewStyles.styleCard(imageCard);
        // buildView runs before the card is added to the Anko context.
        buildView(imageCard);
        AnkoInternals.INSTANCE.addView(uiContext, imageCard);
        return imageCard;
    }
}
