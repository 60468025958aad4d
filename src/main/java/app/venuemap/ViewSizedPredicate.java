/*
 * Returns true only once the view has both a positive width and a positive height, so a view not
 * yet laid out, still at zero size, fails.
 */
package app.venuemap;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ViewSizedPredicate extends Lambda<Boolean> implements Function1<Unit, Boolean> {

    public final View view;

    public ViewSizedPredicate(View view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Boolean invoke(Unit it) {
        return view.getWidth() > 0 && view.getHeight() > 0;
    }

}
