/*
 * Supplies the tint value for the configurable divider. A heading position, or the position just
 * before a heading, gets 0; every other position gets spacing. The heading test matches
 * DrawableInsetProvider and ConditionalDividerDecider, and createConfigurableDivider passes
 * spacingPx, or 0 when its bit 4 is set.
 */
package app.ui;

import com.fondesa.recyclerviewdivider.manager.tint.TintManager;
import com.airbnb.epoxy.EpoxyController;
import app.cards.ListHeadingModelBase;

public final class OffsetProvider implements TintManager {
    public final EpoxyController controller;
    public final int spacing;

    @Override
    public final int itemTint(int size, int index) {
        boolean isTargetItem = false;
        // Despite its name, this becomes true exactly when index lies in 0 to size and the model
        // at index is not a heading.
        boolean invalidHeaderPosition = false;
        if (0 <= index && index < size) {
            isTargetItem = true;
        }
        if (isTargetItem && controller.getAdapter().getModelAtPosition(index) instanceof ListHeadingModelBase) {
            return 0;
        } else if (0 <= index && index <= size) {
            invalidHeaderPosition = true;
        }
        if (invalidHeaderPosition) {
            int nextIndex = index + 1;
            // isTargetItem is reused here to mean the next index is in range.
            isTargetItem = false;
            if (nextIndex < size) {
                isTargetItem = true;
            }
            if (isTargetItem && controller.getAdapter().getModelAtPosition(nextIndex) instanceof ListHeadingModelBase) {
                return 0;
            }
        }
        return spacing;
    }

    public OffsetProvider(EpoxyController controller, int spacing) {
        this.controller = controller;
        this.spacing = spacing;
    }
}
