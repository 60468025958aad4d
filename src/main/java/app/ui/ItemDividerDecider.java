package app.ui;

import app.cards.YouTubeVideoModelBase;

/**
 * Returns 4 for a position followed by a YouTubeVideoModelBase; the last and out-of-range
 * positions get 1 without reaching the adapter.
 */
public final class ItemDividerDecider implements k5.c_2 {

    public final com.airbnb.epoxy.m_2 controller;

    public ItemDividerDecider(com.airbnb.epoxy.m_2 controller) {
        this.controller = controller;
    }

    @Override
    public final int d(int size, int i) {
        boolean isCurrentVideoValid = false;
        if (0 <= i && i < size) {
            isCurrentVideoValid = true;
        }
        boolean isNextVideoPlayer = false;
        if (isCurrentVideoValid) {
            int nextIndex = i + 1;
            if (nextIndex < size && controller.getAdapter().B(nextIndex) instanceof YouTubeVideoModelBase) {
                isNextVideoPlayer = true;
            }
        }
        return isNextVideoPlayer ? 4 : 1;
    }
}
