/*
 * Maps bottom sheet states onto selection routes for the map view model: expanding emits
 * Dismissed, collapsing or hiding emits Idle, and every other state emits nothing.
 */
package app.venuemap;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BottomSheetStateHandler extends Lambda implements Function1 {
    public final MapFragment fragment;

    @Override
    public final Object invoke(Object o1) {
        int state = ((Number) o1).intValue();
        // 3 is expanded, 4 collapsed and 5 hidden
        if (state == 3) {
            // ViewStateHandler answers Dismissed by clearing the venues and expanding the venues
            // list sheet.
            this.fragment.getViewModel().selectionSubject.onNext(MapRoute.Dismissed.instance);
        } else if (ArraysKt.contains(new Integer[]{5, 4}, state)) {
            this.fragment.getViewModel().selectionSubject.onNext(MapRoute.Idle.instance);
        }
        return Unit.INSTANCE;
    }

    public BottomSheetStateHandler(MapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
