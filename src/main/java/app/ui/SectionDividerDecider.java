package app.ui;

import app.sections.SectionModel;

/**
 * Returns 4 for a position followed by a SectionModel and 1 elsewhere.
 */
public final class SectionDividerDecider implements k5.c_2 {

    public final com.airbnb.epoxy.m_2 controller;

    public SectionDividerDecider(com.airbnb.epoxy.m_2 controller) {
        this.controller = controller;
    }

    @Override
    public final int d(int size, int i) {
        boolean targetCombo = false;
        // Excluding the last index keeps B(i + 1) in range; with size 0 or 1 nothing qualifies.
        if (0 <= i && i < size - 1) {
            targetCombo = true;
        }
        if (targetCombo && controller.getAdapter().B(i + 1) instanceof SectionModel) {
            return 4;
        }
        return 1;
    }
}
