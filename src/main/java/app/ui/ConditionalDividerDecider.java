package app.ui;

import app.cards.ListHeadingModelBase;

public final class ConditionalDividerDecider implements k5.c_2 {

    public final boolean forceSpacing;
    public final com.airbnb.epoxy.m_2 controller;

    @Override
    public final int d(int size, int i) {
        boolean addBreak = false;
        // forceSpacing returns 4 for every position without consulting the adapter.
        if (forceSpacing) {
            return 4;
        }

        // Gives 4 both on a heading and on the item just before it, so a heading is set apart on
        // each side.
        boolean isCurrentItemHeading = (0 <= i && i < size)
                && controller.getAdapter().B(i) instanceof ListHeadingModelBase;
        if (isCurrentItemHeading) {
            addBreak = true;
        } else {
            boolean isValidHeadingPosition = (0 <= i && i <= size);
            if (isValidHeadingPosition) {
                int nextIndex = i + 1;
                // nextIndex < size is what keeps B in range here, even though the outer check
                // allows i == size.
                boolean isNextItemHeading = nextIndex < size
                        && controller.getAdapter().B(nextIndex) instanceof ListHeadingModelBase;
                if (isNextItemHeading) {
                    addBreak = true;
                }
            }
        }

        return addBreak ? 4 : 1;
    }

    public ConditionalDividerDecider(boolean forceSpacing, com.airbnb.epoxy.m_2 controller) {
        this.forceSpacing = forceSpacing;
        this.controller = controller;
    }
}
