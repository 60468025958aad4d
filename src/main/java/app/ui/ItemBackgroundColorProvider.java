package app.ui;

import app.items.ItemModel;

public final class ItemBackgroundColorProvider implements j5.b_2 {

    public final com.airbnb.epoxy.m_2 controller;
    public final androidx.fragment.app.m_2 host;

    @Override
    public final int a(int size, int index) {
        boolean condition1 = false;
        if (0 <= index && index < size) {
            condition1 = true;
        }
        boolean condition2 = false;
        if (condition1 && controller.getAdapter().B(index) instanceof ItemModel) {
            condition2 = true;
        }
        // ItemModel positions get d3.g_2.l(host); other and out-of-range indices get 0, a
        // transparent color.
        return condition2 ? d3.g_2.l(host) : 0;
    }

    public ItemBackgroundColorProvider(com.airbnb.epoxy.m_2 controller, androidx.fragment.app.m_2 host) {
        this.controller = controller;
        this.host = host;
    }
}
