/*
 * Five-argument Kotlin function that, on a NestedScrollView scroll change, recomputes the
 * elevation of each mapped view through applyNestedScrollElevation. It carries the views, the
 * scroll view and the top and bottom elevation limits captured at creation. Its argument list
 * matches what NestedScrollListenerAdapter forwards.
 */
package app.ui;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import kotlin.Unit;

import kotlin.jvm.functions.Function5;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class NestedScrollElevationAction extends Lambda<Unit> implements Function5<Object, Object, Object, Object, Object, Unit> {

    public final Map<View, VerticalPosition> $views;
    public final NestedScrollView $this_liftsViews;
    public final int $topLimit;
    public final int $bottomLimit;
    public NestedScrollElevationAction(Map<View, ? extends VerticalPosition> views, NestedScrollView scrollView, int topLimit, int bottomLimit) {
        super((5));
        this.$views = (Map<View, VerticalPosition>) views;
        this.$this_liftsViews = scrollView;
        this.$topLimit = topLimit;
        this.$bottomLimit = bottomLimit;
    }

    @Override
    public final Unit invoke(Object nestedScrollView, Object scrollX, Object scrollY, Object oldScrollX, Object oldScrollY) {
        NestedScrollView nestedScrollView2 = (NestedScrollView)nestedScrollView;
        ((Number)scrollX).intValue();
        ((Number)scrollY).intValue();
        ((Number)oldScrollX).intValue();
        ((Number)oldScrollY).intValue();
        // The scroll values passed in are only unboxed and otherwise ignored. Elevations come from
        // the captured scroll view's current scrollY and measured heights, so repeated calls in
        // the same state give the same result.
        ViewExtensionsKt.applyNestedScrollElevation($views, $this_liftsViews, $topLimit, $bottomLimit);
        return Unit.INSTANCE;
    }
}
