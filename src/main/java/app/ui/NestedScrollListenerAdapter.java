/*
 * Adapts a five-argument Kotlin function to NestedScrollView's scroll-change listener, passing the
 * view and the four scroll coordinates straight through, boxed as Integer.
 */
package app.ui;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.functions.Function5;

public final class NestedScrollListenerAdapter implements NestedScrollView.OnScrollChangeListener {

    public final Function5 $listener;
    public NestedScrollListenerAdapter(Function5 function) {
        this.$listener = function;
    }

    @Override()
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.$listener.invoke(nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
