/*
 * Builds a fixed-size clickable image card: 320 by 232 dp, with the app's card corner radius and
 * box colour, and the theme's selectable-item drawable as foreground. The card holds one image
 * view that fills it and crops to the centre. The image view is kept in a field so a model can
 * load an image into it after the view is built.
 */
package app.cards;

import app.ui.ViewHelpers;
import androidx.appcompat.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.AnkoContext;
import app.ui.layouts.UiComponent;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.cardview.v7._CardView;

public final class DetailImageHolder extends UiComponent {
    public ImageView imageView;

    public DetailImageHolder(Context context) {
        super(context);
    }

    @Override
    public final View createView(AnkoContext<? extends Context> uiContext) {
        Context context = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(uiContext), 0);
        _CardView imageCard = new _CardView(context);
        // Sizes are given in dp and converted against the card's context, so at density 3 the card
        // is 960 by 696 pixels.
        int width = DimensionsKt.dip(imageCard.getContext(), 320);
        int height = DimensionsKt.dip(imageCard.getContext(), 232);
        imageCard.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        imageCard.setRadius(imageCard.getContext().getResources().getDimensionPixelSize(com.greencopper.coloursofostrava.R.dimen.card_radius));
        imageCard.setCardBackgroundColor(ViewHelpers.color(imageCard, com.greencopper.coloursofostrava.R.color.box));
        // Set as the foreground, the press feedback is drawn over the image rather than hidden
        // under it.
        imageCard.setForeground(ViewHelpers.attrDrawable(imageCard, R.attr.selectableItemBackground));
        View invoke = (View) $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(imageCard), 0));
        ((ImageView) invoke).setScaleType(ImageView.ScaleType.CENTER_CROP);
        AnkoInternals.INSTANCE.addView(imageCard, invoke);
        ImageView imageView = (ImageView) invoke;
        // Width and height of -1 mean MATCH_PARENT, so the image covers the whole card.
        imageCard.lparams(imageView, -1, -1);
        // The field is set only once createView has run; binding before that finds it null.
        this.imageView = imageView;
        AnkoInternals.INSTANCE.addView(uiContext, imageCard);
        return imageCard;
    }
}
