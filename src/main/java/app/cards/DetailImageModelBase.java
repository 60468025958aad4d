package app.cards;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import checks.NullChecks;
import cz.alrenex.a4e.model.Image;
import app.epoxy.ViewLayoutEpoxyModel;
import functions.Action0;
import lang.VoidResult;
import app.ui.layouts.UiComponent;
import app.ui.ViewExtensionsKt;
import viewhelpers.ViewClicks;

/**
 * Binds one image card. The image view and the image must both be set, otherwise binding throws.
 */
public class DetailImageModelBase extends ViewLayoutEpoxyModel {
    public Image image;
    public Action0<VoidResult> onClick;

    @Override
    public final void bindLayout(UiComponent uiComponent) {
        DetailImageHolder holder = (DetailImageHolder) uiComponent;
        ImageView imageView = holder.imageView;
        if (imageView == null) {
            NullChecks.throwUninitialized("imgDetailImage");
            throw null;
        }
        Image image = this.image;
        if (image == null) {
            NullChecks.throwUninitialized("image");
            throw null;
        }
        // The image is loaded on every bind, so a recycled view shows this model's image.
        ViewExtensionsKt.loadImageInto$default(imageView, image, false, false, null, false, null, 62);
        // The callback is read on each click, so a later assignment still takes effect
        ViewClicks.setOnClick(holder.getView(), view -> {
            // A missing onClick is only detected when the card is clicked, not while binding.
            Action0<VoidResult> onClick = this.onClick;
            if (onClick == null) {
                NullChecks.throwUninitialized("onClick");
                throw null;
            }
            onClick.invoke();
            return VoidResult.INSTANCE;
        });
    }

    @Override
    public final UiComponent createLayout(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        return new DetailImageHolder(context);
    }
}
