package app.performers;

import android.view.View;

import d7.s8_2;

import eh.o_2;

/**
 * Click handler for a performer row. It passes the model's current performer, read at click time.
 */
public final class PerformerClickAction extends sh.k_2 implements rh.l_2 {
    public final PerformerModelBase item;

    public PerformerClickAction(PerformerModelBase item) {
        super(1);
        this.item = item;
    }

    @Override
    public final Object invoke(Object p1) {
        s8_2.h((View) p1, "it");
        PerformerModelBase item = this.item;
        rh.l_2 onClick = item.onClick;
        // onClick must be set before the row is clicked, or this throws.
        if (onClick == null) {
            s8_2.s("onClick");
            throw null;
        }
        onClick.invoke(item.getPerformer());
        return o_2.a;
    }
}
