/*
 * Turns a view click into the owning category model's click callback. On each click it reads the
 * model's current onClick and category and passes that category on, so values changed after
 * binding still take effect.
 */
package app.venuemap;

import android.view.View;

import cz.alrenex.a4e.model.VenueCategory;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CategoryClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final VenueCategoryModel owner;

    public CategoryClickListener(VenueCategoryModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Unit invoke(View view) {
        VenueCategoryModel venueCategoryModel = owner;
        Function1<? super VenueCategory, Unit> onClick = venueCategoryModel.onClick;
        onClick.invoke(venueCategoryModel.getVenueCategory());
        return Unit.INSTANCE;
    }
}
