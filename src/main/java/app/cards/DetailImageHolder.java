package app.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dsl.TextViewFactories;
import dsl.UiContext;
import app.ui.layouts.UiComponent;
import metrics.ContextDensityHelper;
import viewhelpers.ViewClicks;
import viewtree.ViewTreeHelper;
import widgets.ImageCard;

public final class DetailImageHolder extends UiComponent {
    public ImageView imageView;

    public DetailImageHolder(Context context) {
        super(context);
    }

    @Override
    public final View createView(UiContext<? extends Context> uiContext) {
        // Themed context that the card and its image view are built from.
        Context context = ViewTreeHelper.themedContext(ViewTreeHelper.ankoContext(uiContext), 0);
        ImageCard imageCard = new ImageCard(context);
        // Fixed card size of 320 by 232 dp, which is 960 by 696 px at density 3.0.
        int width = ContextDensityHelper.dpToPx(imageCard.getContext(), 320);
        int height = ContextDensityHelper.dpToPx(imageCard.getContext(), 232);
        imageCard.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        imageCard.setRadius(imageCard.getContext().getResources().getDimensionPixelSize(com.greencopper.coloursofostrava.R.dimen.card_radius));
        imageCard.setCardBackgroundColor(ViewClicks.colorOf(imageCard, com.greencopper.coloursofostrava.R.color.box));
        // The selectable foreground draws touch feedback over the image.
        imageCard.setForeground(ViewClicks.drawableOf(imageCard, com.facebook.stetho.R.attr.selectableItemBackground));
        View invoke = (View) TextViewFactories.imageViewFactory.invoke(ViewTreeHelper.themedContext(ViewTreeHelper.ankoContext(imageCard), 0));
        ((ImageView) invoke).setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image goes inside the card first. The card is attached to the parent last.
        ViewTreeHelper.addToParent(imageCard, invoke);
        ImageView imageView = (ImageView) invoke;
        ImageCard.attachImage$default(imageCard, imageView, -1, -1, null, 4, null);
        // Kept so bindLayout can load the image into this view.
        this.imageView = imageView;
        ViewTreeHelper.addToParent(uiContext, imageCard);
        return imageCard;
    }
}
