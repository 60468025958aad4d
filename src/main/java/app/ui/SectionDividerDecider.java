/*
 * Shows a divider at a position only when the next model in the controller's adapter is a
 * SectionModel, so each section starts with a divider before it.
 */
package app.ui;

import com.fondesa.recyclerviewdivider.manager.visibility.VisibilityType;
import com.fondesa.recyclerviewdivider.manager.visibility.VisibilityManager;
import com.airbnb.epoxy.EpoxyController;
import app.sections.SectionModel;

public final class SectionDividerDecider implements VisibilityManager {

    public final EpoxyController controller;

    public SectionDividerDecider(EpoxyController controller) {
        this.controller = controller;
    }

    @Override
    public final VisibilityType itemVisibility(int size, int i) {
        boolean targetCombo = false;
        // Excluding the last index keeps getModelAtPosition(i + 1) in range; with size 0 or 1
        // nothing qualifies.
        if (0 <= i && i < size - 1) {
            targetCombo = true;
        }
        // Example: size 3, i = 1 tests the model at 2; i = 2 fails the range check and gets NONE.
        if (targetCombo && controller.getAdapter().getModelAtPosition(i + 1) instanceof SectionModel) {
            return VisibilityType.ALL;
        }
        return VisibilityType.NONE;
    }
}
