/*
 * Sizes dividers around list headings. A heading model, and the position just before one, get
 * 20dp; every other position gets the fixed spacing in pixels. The heading test reads model types
 * from the controller's adapter, and dp values are converted against the host's activity on each
 * call, so the host must be attached.
 */
package app.ui;

import com.fondesa.recyclerviewdivider.manager.size.SizeManager;
import org.jetbrains.anko.DimensionsKt;
import androidx.fragment.app.Fragment;
import com.airbnb.epoxy.EpoxyController;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import app.cards.ListHeadingModelBase;

public final class DrawableInsetProvider implements SizeManager {

    public final EpoxyController controller;
    public final Fragment host;
    public final int spacing;

    @Override
    public final int itemSize(Drawable drawable, int ignored, int size, int i) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        boolean isValidIndex = false;
        if (0 <= i && i < size) {
            isValidIndex = true;
        }
        if (isValidIndex && controller.getAdapter().getModelAtPosition(i) instanceof ListHeadingModelBase) {
            return DimensionsKt.dip(host.requireActivity(), 20);
        } else if (0 <= i && i <= size) {
            int nextIndex = i + 1;
            if (nextIndex < size && controller.getAdapter().getModelAtPosition(nextIndex) instanceof ListHeadingModelBase) {
                return DimensionsKt.dip(host.requireActivity(), 20);
            }
        }
        // spacing is returned unconverted, so callers pass pixels, while the 20dp values are
        // converted here.
        return spacing;
    }

    public DrawableInsetProvider(EpoxyController controller, Fragment host, int spacing) {
        this.controller = controller;
        this.host = host;
        this.spacing = spacing;
    }
}
