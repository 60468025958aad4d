/*
 * Tints dividers per position: an ItemModel position gets ViewHelpers.dividerColor of the host,
 * and any other position gets 0. The host fragment is read on every call.
 */
package app.ui;

import com.fondesa.recyclerviewdivider.manager.tint.TintManager;
import androidx.fragment.app.Fragment;
import com.airbnb.epoxy.EpoxyController;
import app.items.ItemModel;

public final class ItemBackgroundColorProvider implements TintManager {

    public final EpoxyController controller;
    public final Fragment host;

    @Override
    public final int itemTint(int size, int index) {
        boolean condition1 = false;
        // The range check keeps the adapter lookup in bounds. Example: size 3, index 3 skips the
        // lookup and yields 0.
        if (0 <= index && index < size) {
            condition1 = true;
        }
        boolean condition2 = false;
        if (condition1 && controller.getAdapter().getModelAtPosition(index) instanceof ItemModel) {
            condition2 = true;
        }
        // ItemModel positions get ViewHelpers.dividerColor(host); other and out-of-range indices get 0, a
        // transparent color.
        return condition2 ? ViewHelpers.dividerColor(host) : 0;
    }

    public ItemBackgroundColorProvider(EpoxyController controller, Fragment host) {
        this.controller = controller;
        this.host = host;
    }
}
