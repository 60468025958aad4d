package app.cards;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.layouts.UiComponent;
import com.airbnb.epoxy.EpoxyRecyclerView;

import decoration.SpacingDecoration;
import dimens.ContextDensityHelper;
import viewdsl.ViewContext;
import viewtree.ViewTreeHelper;
import viewutils.LatLngMapper;

public final class RecyclerViewHolder extends UiComponent {

    public EpoxyRecyclerView recyclerView;

    @Override
    public final View createView(ViewContext<? extends Context> parent) {
        Context ctx = ViewTreeHelper.contextOf(ViewTreeHelper.wrapperOf(parent), 0);
        EpoxyRecyclerView recycler = new EpoxyRecyclerView(ctx, null, 0, 6, null);
        recycler.getContext();
        // Orientation 0 is horizontal, matching the horizontal spacing set below.
        recycler.setLayoutManager(new LinearLayoutManager(0, false));
        Context context = recycler.getContext();

        LatLngMapper.setPaddingDp(recycler, ContextDensityHelper.toPx(context, 16));
        // Off so this inner list doesn't take nested scrolling away from an outer scrolling
        // parent.
        recycler.setNestedScrollingEnabled(false);
        SpacingDecoration.Factory factory = SpacingDecoration.FACTORY;
        ctx = recycler.getContext();

        SpacingDecoration.Builder builder = factory.builder(ctx);
        ctx = recycler.getContext();

        builder.spacing(ContextDensityHelper.toPx(ctx, 8));
        // With edges included, the 8 of spacing also falls before the first item and after the
        // last.
        builder.includeEdges = true;
        builder.horizontal();
        recycler.i(builder.build());
        // Children may draw into the 16 padding while scrolling instead of being cut off at its
        // edge.
        recycler.setClipToPadding(false);
        recycler.setClipChildren(false);
        ViewTreeHelper.addChild(parent, recycler);
        this.recyclerView = recycler;
        return recycler;
    }

    public RecyclerViewHolder(Context context) {
        super(context);
    }
}
