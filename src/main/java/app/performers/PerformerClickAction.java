/*
 * Click handler for one performer row. On each tap it reads the model's onClick callback as it is
 * at that moment and passes it the model's performer, so a callback replaced after binding is
 * still the one used.
 */
package app.performers;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PerformerClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PerformerModelBase item;

    public PerformerClickAction(PerformerModelBase item) {
        super(1);
        this.item = item;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        PerformerModelBase item = this.item;
        kotlin.jvm.functions.Function1 onClick = item.onClick;
        // A model bound without onClick set throws UninitializedPropertyAccessException here
        // rather than ignoring the tap. getPerformer on the next line throws in the same way if
        // performer was never assigned.
        if (onClick == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClick");
            throw null;
        }
        onClick.invoke(item.getPerformer());
        return Unit.INSTANCE;
    }
}
