/*
 * Default list initializer for ControllerListUi that leaves the RecyclerLayout unchanged; it only
 * checks that the argument is non-null and returns Unit.
 */
package ui.epoxy;

import app.ui.layouts.RecyclerLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpListInit extends Lambda<Unit> implements Function1<RecyclerLayout, Unit> {
    /**
     * One shared instance is enough because the function holds no state.
     */
    public static final NoOpListInit INSTANCE = new NoOpListInit();

    public NoOpListInit() {
        super(1);
    }

    @Override
    public final Unit invoke(RecyclerLayout recyclerLayout) {
        Intrinsics.checkNotNullParameter(recyclerLayout, "$this$null");
        return Unit.INSTANCE;
    }
}
