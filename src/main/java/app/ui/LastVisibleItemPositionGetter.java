/*
 * Singleton Kotlin function object that maps a RecyclerView layout manager to its last visible
 * adapter position, boxed as an Integer. liftViewsOnScroll uses it as the default last-visible
 * mapper.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LastVisibleItemPositionGetter extends Lambda implements Function1 {

    public final static LastVisibleItemPositionGetter instance;

    @Override
    public Object invoke(Object it) {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) it;
        Intrinsics.checkNotNullParameter(layoutManager, "it");
        // The cast limits this to a LinearLayoutManager or a subclass; any other layout manager
        // throws ClassCastException. With nothing visible the result is RecyclerView.NO_POSITION
        // (-1), which applyRecyclerElevation checks for.
        Object value = Integer.valueOf(((LinearLayoutManager) layoutManager).findLastVisibleItemPosition());
        return value;
    }

    static {
        LastVisibleItemPositionGetter lastVisibleItemPositionGetter = new LastVisibleItemPositionGetter();
        instance = lastVisibleItemPositionGetter;
    }

    public LastVisibleItemPositionGetter() {
        super(1);
    }
}
