/*
 * Builds one full-width card and keeps a reference to it so a bound model can place content
 * inside. createView adds the card to the Anko parent and returns the same card it stores in
 * cardView.
 */
package app.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import app.ui.layouts.UiComponent;
import org.jetbrains.anko.DimensionsKt;
import app.ui.ViewStyles;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.cardview.v7._CardView;

public final class CardViewHolder extends UiComponent {

    /**
     * Set only by createView, so it is null until the view exists; the YouTube model adds and
     * removes its player views here.
     */
    public CardView cardView;

    @Override
    public final View createView(AnkoContext<? extends Context> parent) {
        Context ctx = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(parent), 0);
        _CardView card = new _CardView(ctx);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the card spans the parent's width and
        // takes its height from its content.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -2);
        Context context = card.getContext();
        params.leftMargin = DimensionsKt.dip(context, 16);
        params.rightMargin = params.leftMargin;
        card.setLayoutParams(params);
        ViewStyles.styleCard(card);
        card.setForeground(null);
        AnkoInternals.INSTANCE.addView(parent, card);
        this.cardView = card;
        return card;
    }

    public CardViewHolder(Context context) {
        super(context);
    }
}
