/*
 * Shows a divider at a position only when the next model in the controller's adapter is a
 * YouTubeVideoModelBase, so dividers come before video items. The final position never has a next
 * model and always gets NONE.
 */
package app.ui;

import com.fondesa.recyclerviewdivider.manager.visibility.VisibilityType;
import com.fondesa.recyclerviewdivider.manager.visibility.VisibilityManager;
import com.airbnb.epoxy.EpoxyController;
import app.cards.YouTubeVideoModelBase;

public final class ItemDividerDecider implements VisibilityManager {

    public final EpoxyController controller;

    public ItemDividerDecider(EpoxyController controller) {
        this.controller = controller;
    }

    @Override
    public final VisibilityType itemVisibility(int size, int i) {
        boolean isCurrentVideoValid = false;
        if (0 <= i && i < size) {
            isCurrentVideoValid = true;
        }
        boolean isNextVideoPlayer = false;
        if (isCurrentVideoValid) {
            int nextIndex = i + 1;
            // Example: size 3 with a video at 2 gives ALL only at position 1.
            if (nextIndex < size && controller.getAdapter().getModelAtPosition(nextIndex) instanceof YouTubeVideoModelBase) {
                isNextVideoPlayer = true;
            }
        }
        return isNextVideoPlayer ? VisibilityType.ALL : VisibilityType.NONE;
    }
}
