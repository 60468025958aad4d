/*
 * One-argument Kotlin lambda that checks its ViewManager receiver is non-null and returns Unit
 * without adding views. RecyclerLayout uses it as its empty view, so that frame stays empty.
 */
package app.ui.layouts;

import android.view.ViewManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EmptyViewConfigurer extends Lambda implements Function1 {
    public static final EmptyViewConfigurer INSTANCE = new EmptyViewConfigurer();

    public EmptyViewConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ViewManager) obj, "$this$null");
        return Unit.INSTANCE;
    }
}
