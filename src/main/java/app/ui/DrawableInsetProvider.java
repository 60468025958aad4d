package app.ui;

import android.graphics.drawable.Drawable;

import d7.s8_2;

import app.cards.ListHeadingModelBase;

/**
 * Returns the 20 value on a ListHeadingModelBase or just before one, and the constructor's spacing
 * elsewhere.
 */
public final class DrawableInsetProvider implements i5.c_2 {

    public final com.airbnb.epoxy.m_2 controller;
    public final androidx.fragment.app.m_2 host;
    public final int spacing;

    @Override
    public final int a(Drawable drawable, int ignored, int size, int i) {
        s8_2.h(drawable, "drawable");
        boolean isValidIndex = false;
        if (0 <= i && i < size) {
            isValidIndex = true;
        }
        if (isValidIndex && controller.getAdapter().B(i) instanceof ListHeadingModelBase) {
            return x2.u_2.e(host.m0(), 20);
        } else if (0 <= i && i <= size) {
            int nextIndex = i + 1;
            // Matches the heading rule in OffsetProvider and ConditionalDividerDecider; change all
            // three together.
            if (nextIndex < size && controller.getAdapter().B(nextIndex) instanceof ListHeadingModelBase) {
                return x2.u_2.e(host.m0(), 20);
            }
        }
        return spacing;
    }

    public DrawableInsetProvider(com.airbnb.epoxy.m_2 controller, androidx.fragment.app.m_2 host, int spacing) {
        this.controller = controller;
        this.host = host;
        this.spacing = spacing;
    }
}
