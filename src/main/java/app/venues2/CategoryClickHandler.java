/*
 * Click callback for a category row: on each tap it reads the owning model's onClick at that
 * moment and passes it the model's category. It throws if onClick or the category was never set,
 * and returns Unit.
 */
package app.venues2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CategoryClickHandler extends Lambda implements Function1 {

    public final VenueCategoryModel owner;

    @Override
    public final Object invoke(Object p1) {
        View it = (View) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        VenueCategoryModel owner = this.owner;
        Function1 onClick = owner.onClick;
        if (onClick == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClick");
            throw null;
        }
        onClick.invoke(owner.getVenueCategory());
        return Unit.INSTANCE;
    }

    public CategoryClickHandler(final VenueCategoryModel owner) {
        super(1);
        this.owner = owner;
    }
}
