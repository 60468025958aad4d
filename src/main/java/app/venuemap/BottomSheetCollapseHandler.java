/*
 * When the bottom sheet is collapsed or hidden, pushes the Idle route into the map view model's
 * selection subject. Any other sheet state is ignored.
 */
package app.venuemap;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BottomSheetCollapseHandler extends Lambda implements Function1 {
    public final MapFragment fragment;

    @Override
    public final Object invoke(Object o1) {
        // The state arrives boxed as a Number and is unboxed before the membership check.
        int state = ((Number) o1).intValue();
        // 4 is collapsed and 5 hidden
        if (ArraysKt.contains(new Integer[]{5, 4}, state)) {
            this.fragment.getViewModel().selectionSubject.onNext(MapRoute.Idle.instance);
        }
        return Unit.INSTANCE;
    }

    public BottomSheetCollapseHandler(MapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
