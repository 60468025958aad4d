package app.venuemap;

import android.view.View;

import functions.Func1;
import lang.UnitValue;
import support.LambdaBase;

/**
 * True only after the view has been laid out with a non-zero width and height.
 */
public final class ViewSizedPredicate extends LambdaBase implements Func1<UnitValue, Boolean> {

    public final View view;

    public ViewSizedPredicate(View view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Boolean invoke(UnitValue it) {
        return view.getWidth() > 0 && view.getHeight() > 0;
    }

}
