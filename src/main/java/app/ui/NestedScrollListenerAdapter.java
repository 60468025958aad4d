package app.ui;

import androidx.core.widget.NestedScrollView;

import functions.NestedScrollCallback;

/**
 * Forwards every scroll change, with all five arguments unchanged, to the wrapped callback.
 */
public final class NestedScrollListenerAdapter implements NestedScrollView.OnScrollChangeListener {

    public final NestedScrollCallback $listener;
    public NestedScrollListenerAdapter(NestedScrollCallback function) {
        this.$listener = function;
    }

    @Override()
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.$listener.invoke(nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
