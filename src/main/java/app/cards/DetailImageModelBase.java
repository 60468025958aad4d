/*
 * Binds an image and a click action into a DetailImageHolder, which is created for each new
 * layout. Binding loads the image into the holder's image view and puts a click listener on the
 * holder's root card. The image view and the image must be set at bind time, and the callback at
 * click time; otherwise an uninitialized-property exception is thrown.
 */
package app.cards;

import org.jetbrains.anko.Sdk25ListenersKt;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import cz.alrenex.a4e.model.Image;
import app.epoxy.ViewLayoutEpoxyModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui.layouts.UiComponent;
import app.ui.ViewExtensionsKt;

public class DetailImageModelBase extends ViewLayoutEpoxyModel {
    public Image image;
    public Function0<Unit> onClick;

    @Override
    public final void bindLayout(UiComponent uiComponent) {
        // createLayout in this class always returns a DetailImageHolder, which is why this cast
        // holds.
        DetailImageHolder holder = (DetailImageHolder) uiComponent;
        ImageView imageView = holder.imageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgDetailImage");
            throw null;
        }
        Image image = this.image;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image");
            throw null;
        }
        ViewExtensionsKt.loadImageInto(imageView, image, false, false, null, false, null, 62);
        // The callback is read on each click, so a later assignment still takes effect
        Sdk25ListenersKt.onClick(holder.getView(), view -> {
            Function0<Unit> onClick = this.onClick;
            // An unset callback fails only when the card is clicked, not when it is bound.
            if (onClick == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onClick");
                throw null;
            }
            onClick.invoke();
            return Unit.INSTANCE;
        });
    }

    @Override
    public final UiComponent createLayout(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        return new DetailImageHolder(context);
    }
}
