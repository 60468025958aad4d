package app.ui;

import android.graphics.drawable.Drawable;

import d7.s8_2;

import app.items.ItemModel;

/**
 * ItemModel positions get the 1 value; every other position, including out-of-range ones, gets the
 * 8 value.
 */
public final class ItemInsetProvider implements i5.c_2 {
    public final com.airbnb.epoxy.m_2 controller;
    public final androidx.fragment.app.m_2 host;

    @Override
    public final int a(Drawable drawable, int ignored, int size, int i) {
        s8_2.h(drawable, "drawable");
        boolean condition1 = false;
        if (0 <= i && i < size) {
            condition1 = true;
        }
        boolean condition2 = false;
        // Same ItemModel test as ItemBackgroundColorProvider; keep both in step.
        if (condition1 && controller.getAdapter().B(i) instanceof ItemModel) {
            condition2 = true;
        }
        return condition2 ? x2.u_2.e(host.m0(), 1) : x2.u_2.e(host.m0(), 8);
    }

    public ItemInsetProvider(com.airbnb.epoxy.m_2 controller, androidx.fragment.app.m_2 host) {
        this.controller = controller;
        this.host = host;
    }
}
