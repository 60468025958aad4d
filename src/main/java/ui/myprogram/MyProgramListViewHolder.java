package ui.myprogram;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import checks.Intrinsics;

import com.airbnb.epoxy.EpoxyRecyclerView;

import decorations.DividerDecorations;

import density.ContextDensityHelper;

import dsl.AnkoContext;

import dslinternal.ViewTreeHelper;

import app.ui.layouts.UiComponent;

import viewprops.LatLngMapper;

/**
 * Hosts the horizontal list of liked-session cards inside one outer list item.
 */
public final class MyProgramListViewHolder extends UiComponent {
    public EpoxyRecyclerView programList;

    @Override
    public final View create(AnkoContext<? extends Context> ankoContext) {
        Context wrappedContext = ViewTreeHelper.wrapContextIfNeeded(ViewTreeHelper.getContext(ankoContext), 0);
        EpoxyRecyclerView helper = new EpoxyRecyclerView(wrappedContext, null, 0, 6, null);
        // Full width, with the height wrapping the cards.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -2);
        helper.setLayoutParams(layoutParams);
        helper.getContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and the list is not reversed, so the
        // cards scroll sideways.
        helper.setLayoutManager(new LinearLayoutManager(0, false));
        Context context2 = helper.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "context");
        LatLngMapper.setHorizontalPadding(helper, ContextDensityHelper.dip(context2, 16));
        Context context3 = helper.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context3, "context");
        LatLngMapper.setTopPadding(helper, ContextDensityHelper.dip(context3, 16));
        Context context4 = helper.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context4, "context");
        // The bottom padding of 36 against the top padding of 16 leaves more room below the cards
        // than above them.
        LatLngMapper.setBottomPadding(helper, ContextDensityHelper.dip(context4, 36));
        // Nested scrolling is off, so scrolling in this inner list is not passed to an enclosing
        // scrolling parent.
        helper.setNestedScrollingEnabled(false);
        DividerDecorations.Companion companion = DividerDecorations.Companion;
        Context context5 = helper.getContext();
        Intrinsics.checkNotNullExpressionValue(context5, "context");
        DividerDecorations.Builder builder = companion.builder(context5);
        Context context = helper.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The gaps between cards come from this 8 spacing decoration, in addition to the 16
        // horizontal padding.
        builder.setSpacing(ContextDensityHelper.dip(context, 8));
        builder.includeEdges = true;
        builder.asSpace();
        helper.i(builder.build());
        ViewTreeHelper.addView(ankoContext, helper);
        // programList is set only once the list is fully built and attached.
        this.programList = helper;
        return helper;
    }

    public MyProgramListViewHolder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
