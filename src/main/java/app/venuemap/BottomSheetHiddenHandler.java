/*
 * When the bottom sheet becomes hidden, asks the map view model to publish its selection; any
 * other state returns Unit without doing anything.
 */
package app.venuemap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BottomSheetHiddenHandler extends Lambda implements Function1 {
    public final MapFragment fragment;

    @Override
    public final Object invoke(Object o1) {
        // 5 is the hidden bottom sheet state
        if (((Number) o1).intValue() == 5) {
            this.fragment.getViewModel().publishSelection();
        }
        return Unit.INSTANCE;
    }

    public BottomSheetHiddenHandler(MapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
