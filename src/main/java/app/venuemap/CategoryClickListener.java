package app.venuemap;

import android.view.View;

import cz.alrenex.a4e.model.VenueCategory;

import functions.Func1;
import lang.UnitValue;
import support.LambdaBase;

public final class CategoryClickListener extends LambdaBase implements Func1<View, UnitValue> {
    public final VenueCategoryModel owner;

    public CategoryClickListener(VenueCategoryModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final UnitValue invoke(View view) {
        VenueCategoryModel venueCategoryModel = owner;
        Func1<? super VenueCategory, UnitValue> onClick = venueCategoryModel.onClick;
        onClick.invoke(venueCategoryModel.getVenueCategory());
        return UnitValue.INSTANCE;
    }
}
