package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import checks.KotlinChecks;

import functions.LayoutManagerMapper;

import runtime.LambdaBase;

/**
 * Default mapper that reads the last visible position. The cast makes layout managers other than
 * LinearLayoutManager throw ClassCastException. A result of -1 counts as nothing visible.
 */
public final class LastVisibleItemPositionGetter extends LambdaBase implements LayoutManagerMapper {

    public final static LastVisibleItemPositionGetter instance;

    @Override
    public Object invoke(Object it) {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) it;
        KotlinChecks.checkParameter(layoutManager, "it");
        Object value = Integer.valueOf(((LinearLayoutManager) layoutManager).i1());
        return value;
    }

    static {
        // Kept as one shared instance, since it holds no state.
        LastVisibleItemPositionGetter lastVisibleItemPositionGetter = new LastVisibleItemPositionGetter();
        instance = lastVisibleItemPositionGetter;
    }

    public LastVisibleItemPositionGetter() {
        super(1);
    }
}
