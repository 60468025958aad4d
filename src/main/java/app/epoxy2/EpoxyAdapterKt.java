package app.epoxy2;

import com.airbnb.epoxy.m_2;

import d7.s8_2;

public final class EpoxyAdapterKt {
    /**
     * Every call builds a fresh anonymous subclass seeded with defaultValue.
     */
    public static final <T> uh.b_2<Object, T> adapterProperty(m_2 receiver, T defaultValue) {
        s8_2.h(receiver, "$this$adapterProperty");
        return new uh.a_2<T>(defaultValue) {};
    }
}
