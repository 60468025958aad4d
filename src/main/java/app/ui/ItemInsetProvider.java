/*
 * Sizes dividers by the model at the position itself: 1dp under an ItemModel, 8dp under anything
 * else. dp values are converted against the host's activity on each call.
 */
package app.ui;

import com.fondesa.recyclerviewdivider.manager.size.SizeManager;
import org.jetbrains.anko.DimensionsKt;
import androidx.fragment.app.Fragment;
import com.airbnb.epoxy.EpoxyController;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import app.items.ItemModel;

public final class ItemInsetProvider implements SizeManager {
    public final EpoxyController controller;
    public final Fragment host;

    @Override
    public final int itemSize(Drawable drawable, int ignored, int size, int i) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        boolean condition1 = false;
        if (0 <= i && i < size) {
            condition1 = true;
        }
        boolean condition2 = false;
        if (condition1 && controller.getAdapter().getModelAtPosition(i) instanceof ItemModel) {
            condition2 = true;
        }
        return condition2 ? DimensionsKt.dip(host.requireActivity(), 1) : DimensionsKt.dip(host.requireActivity(), 8);
    }

    public ItemInsetProvider(EpoxyController controller, Fragment host) {
        this.controller = controller;
        this.host = host;
    }
}
