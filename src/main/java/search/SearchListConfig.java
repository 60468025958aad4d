/*
 * Gives the recycler view inside a RecyclerLayout top and bottom padding of 16 dp, converted to
 * pixels with the stored context. SearchLayout passes a new instance to ControllerListUi when it
 * is constructed.
 */
package search;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.layouts.RecyclerLayout;

import org.jetbrains.anko.DimensionsKt;

/**
 * Configures the search list's recycler view with a value derived from 16 via DimensionsKt.dip.
 */
public final class SearchListConfig extends Lambda implements Function1 {

    /**
     * Used only to convert dp to pixels.
     */
    public final Context context;

    public SearchListConfig(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object o1) {
        RecyclerLayout recyclerLayout = (RecyclerLayout) o1;
        Intrinsics.checkNotNullParameter(recyclerLayout, "$this$null");
        org.jetbrains.anko.CustomViewPropertiesKt.setVerticalPadding(recyclerLayout.getRecyclerView(), DimensionsKt.dip(context, 16));
        return Unit.INSTANCE;
    }
}
