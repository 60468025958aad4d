/*
 * Builds a fixed-size group card in code: a styled card holding a vertical column with a cropped
 * image on top and a title below. createView is the only place that assigns imgGroup and txtTitle,
 * so it must run before either field is read. GroupModel then fills both fields when it binds.
 */
package app.cards;

import app.ui.TextStyles;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pelnefen.ViewUtils;
import app.ui.ViewStyles;
import app.ui.layouts.UiComponent;


import org.jetbrains.anko.cardview.v7._CardView;

public final class GroupCardView extends UiComponent {
    /**
     * Assigned by createView and null until then.
     */
    public ImageView imgGroup;
    public TextView txtTitle;

    @Override
    public final View createView(AnkoContext<? extends Context> ui) {
        Context context = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0);
        _CardView card = new _CardView(context);
        Context context1 = card.getContext();
        // The card size is given in dip, so at density 2 the card is 416 by 432 pixels.
        int width = DimensionsKt.dip(context1, 208);
        Context context2 = card.getContext();
        int height = DimensionsKt.dip(context2, 216);
        card.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        ViewStyles.styleCard(card);
        View column = (View) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(card), 0));
        _LinearLayout columnLayout = (_LinearLayout) column;
        View image = (View) $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(columnLayout), 0));
        ((ImageView) image).setScaleType(ImageView.ScaleType.CENTER_CROP);
        AnkoInternals.INSTANCE.addView(columnLayout, image);
        ImageView imageView = (ImageView) image;
        int imageHeight = ViewUtils.dpToPx(columnLayout, "context", 106);
        // -1 makes the image span the column width, while its height stays fixed at 106 dp, so
        // every card crops its picture to the same band.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(-1, imageHeight));
        this.imgGroup = imageView;
        View title = (View) $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(columnLayout), 0));
        TextView titleView = (TextView) title;
        TextStyles.applyTitleStyle(titleView);
        // Text past four lines is not shown, which keeps the title inside the card's fixed height.
        titleView.setMaxLines(4);
        titleView.setIncludeFontPadding(false);
        Context context3 = titleView.getContext();
        int padding = DimensionsKt.dip(context3, 16);
        // The same 16 dip padding on all four sides keeps the text off the card edges and away
        // from the image.
        titleView.setPadding(padding, padding, padding, padding);
        AnkoInternals.INSTANCE.addView(columnLayout, title);
        txtTitle = (TextView) title;
        // Children are attached to the column before the column goes into the card, and the card
        // is added to ui last and then returned.
        AnkoInternals.INSTANCE.addView(card, column);
        AnkoInternals.INSTANCE.addView(ui, card);
        return card;
    }

    public GroupCardView(Context context) {
        super(context);
    }
}
