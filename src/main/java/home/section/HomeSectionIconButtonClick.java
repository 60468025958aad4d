/*
 * Passes button clicks on the home-section icon row to the model's no-argument
 * buttonClickListener, and does nothing when no listener is set.
 */
package home.section;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

public final class HomeSectionIconButtonClick extends Lambda implements Function1 {
    public final HomeSectionIconModelBase model;

    public HomeSectionIconButtonClick(HomeSectionIconModelBase homeSectionIconModelBase) {
        super(1);
        this.model = homeSectionIconModelBase;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The listener is read from the model at click time, so the one run is whatever the model
        // holds at the moment of the click.
        Function0<Unit> listener = this.model.buttonClickListener;
        if (listener != null) {
            listener.invoke();
        }
        return Unit.INSTANCE;
    }
}
