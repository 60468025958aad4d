/*
 * Builds the section's view, a horizontally scrolling Epoxy recycler view that holds the session
 * cards. It keeps that view in programList so the section model can hand it models when it binds.
 * createView must run before programList is read; until then the field is null.
 */
package ui.myprogram;

import org.jetbrains.anko.CustomViewPropertiesKt;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.epoxy.EpoxyRecyclerView;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;

import org.jetbrains.anko.DimensionsKt;

import org.jetbrains.anko.AnkoContext;

import org.jetbrains.anko.internals.AnkoInternals;

import app.ui.layouts.UiComponent;


public final class MyProgramListViewHolder extends UiComponent {
    public EpoxyRecyclerView programList;

    @Override
    public final View createView(AnkoContext<? extends Context> ankoContext) {
        Context wrappedContext = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ankoContext), 0);
        EpoxyRecyclerView helper = new EpoxyRecyclerView(wrappedContext);
        // The width matches the parent (-1) and the height wraps its content (-2).
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -2);
        helper.setLayoutParams(layoutParams);
        helper.getContext();
        // Orientation 0 is horizontal and items are not reversed, so cards line up in the order
        // they were added.
        helper.setLayoutManager(new LinearLayoutManager(helper.getContext(), 0, false));
        Context context2 = helper.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "context");
        CustomViewPropertiesKt.setHorizontalPadding(helper, DimensionsKt.dip(context2, 16));
        Context context3 = helper.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context3, "context");
        CustomViewPropertiesKt.setTopPadding(helper, DimensionsKt.dip(context3, 16));
        Context context4 = helper.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context4, "context");
        CustomViewPropertiesKt.setBottomPadding(helper, DimensionsKt.dip(context4, 36));
        // Nested scrolling is off, so this inner list does not take part in nested scrolling with
        // an enclosing scrolling parent.
        helper.setNestedScrollingEnabled(false);
        Context context5 = helper.getContext();
        Intrinsics.checkNotNullExpressionValue(context5, "context");
        // The divider is drawn as 8dp of empty space and also appears before the first and after
        // the last card. With three cards there are four gaps, each 8dp.
        RecyclerViewDivider.Builder builder = RecyclerViewDivider.with(context5);
        Context context = helper.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        builder.size(DimensionsKt.dip(context, 8));
        builder.showFirstDivider();
        builder.showLastDivider();
        builder.asSpace();
        helper.addItemDecoration(builder.build());
        AnkoInternals.INSTANCE.addView(ankoContext, helper);
        this.programList = helper;
        return helper;
    }

    public MyProgramListViewHolder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
