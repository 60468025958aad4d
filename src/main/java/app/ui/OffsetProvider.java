package app.ui;

import app.cards.ListHeadingModelBase;

/**
 * Returns 0 on a heading and on the item just before it, otherwise spacing; mirrors
 * DrawableInsetProvider's heading rule.
 */
public final class OffsetProvider implements j5.b_2 {
    public final com.airbnb.epoxy.m_2 controller;
    public final int spacing;

    @Override
    public final int a(int size, int index) {
        boolean isTargetItem = false;
        boolean invalidHeaderPosition = false;
        if (0 <= index && index < size) {
            isTargetItem = true;
        }
        if (isTargetItem && controller.getAdapter().B(index) instanceof ListHeadingModelBase) {
            return 0;
        } else if (0 <= index && index <= size) {
            invalidHeaderPosition = true;
        }
        if (invalidHeaderPosition) {
            int nextIndex = index + 1;
            // isTargetItem is reused for the next-index range check: for size 4, index 3 has
            // nextIndex 4 and returns spacing.
            isTargetItem = false;
            if (nextIndex < size) {
                isTargetItem = true;
            }
            if (isTargetItem && controller.getAdapter().B(nextIndex) instanceof ListHeadingModelBase) {
                return 0;
            }
        }
        return spacing;
    }

    public OffsetProvider(com.airbnb.epoxy.m_2 controller, int spacing) {
        this.controller = controller;
        this.spacing = spacing;
    }
}
