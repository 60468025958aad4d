/*
 * Click handler for one chip that hands the model's current PerformerTag to the model's
 * onTagSelected callback.
 */
package performers.tags;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class TagClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TagFilterModel filter;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        TagFilterModel tagFilterModel = this.filter;

        // The callback is read at click time, not when the listener is made, so a callback that
        // was never set only fails on a click.
        kotlin.jvm.functions.Function1 listener = tagFilterModel.onTagSelected;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onTagSelected");
            throw null;
        }
        listener.invoke(tagFilterModel.getPerformerTag());
        return Unit.INSTANCE;
    }

    public TagClickListener(TagFilterModel tagFilterModel) {
        super(1);
        this.filter = tagFilterModel;
    }
}
