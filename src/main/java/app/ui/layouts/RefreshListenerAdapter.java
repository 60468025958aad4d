package app.ui.layouts;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls the given function when the user pulls the list to refresh.
 */
public final class RefreshListenerAdapter implements SwipeRefreshLayout.OnRefreshListener {

    public final Function0<Unit> onRefresh;

    public RefreshListenerAdapter(Function0<Unit> onRefresh) {
        this.onRefresh = onRefresh;
    }

    @Override
    public final void onRefresh() {
        onRefresh.invoke();
    }
}
