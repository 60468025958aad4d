/*
 * Decides for each adapter position whether the divider library shows a divider. When forceSpacing
 * is set, every position gets one. Otherwise a divider shows only at a heading model or at the
 * position just before one, found by looking up model types in the controller's adapter.
 * createConfigurableDivider installs it next to DrawableInsetProvider and OffsetProvider, which
 * test the same heading positions to pick size and tint.
 */
package app.ui;

import com.fondesa.recyclerviewdivider.manager.visibility.VisibilityType;
import com.fondesa.recyclerviewdivider.manager.visibility.VisibilityManager;
import com.airbnb.epoxy.EpoxyController;
import app.cards.ListHeadingModelBase;

public final class ConditionalDividerDecider implements VisibilityManager {

    public final boolean forceSpacing;
    public final EpoxyController controller;

    @Override
    public final VisibilityType itemVisibility(int size, int i) {
        boolean addBreak = false;
        // This returns before any adapter lookup, so ALL is given even for out-of-range positions.
        if (forceSpacing) {
            return VisibilityType.ALL;
        }

        boolean isCurrentItemHeading = (0 <= i && i < size)
                && controller.getAdapter().getModelAtPosition(i) instanceof ListHeadingModelBase;
        if (isCurrentItemHeading) {
            addBreak = true;
        } else {
            // Reached only when position i is not a heading. Example: size 5 with a heading at 3
            // gives ALL at 2 (next is the heading) and at 3 (is the heading), and NONE at 4.
            boolean isValidHeadingPosition = (0 <= i && i <= size);
            if (isValidHeadingPosition) {
                int nextIndex = i + 1;
                // nextIndex < size is what keeps getModelAtPosition in range here, even though the
                // outer check allows i == size.
                boolean isNextItemHeading = nextIndex < size
                        && controller.getAdapter().getModelAtPosition(nextIndex) instanceof ListHeadingModelBase;
                if (isNextItemHeading) {
                    addBreak = true;
                }
            }
        }

        return addBreak ? VisibilityType.ALL : VisibilityType.NONE;
    }

    public ConditionalDividerDecider(boolean forceSpacing, EpoxyController controller) {
        this.forceSpacing = forceSpacing;
        this.controller = controller;
    }
}
