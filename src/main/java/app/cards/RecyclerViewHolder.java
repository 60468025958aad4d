/*
 * Creates a horizontal EpoxyRecyclerView with 16dp padding, 8dp spacing around items and nested
 * scrolling turned off. It attaches the list to the Anko parent and keeps it in recyclerView for a
 * binding model to fill.
 */
package app.cards;

import org.jetbrains.anko.CustomViewPropertiesKt;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.layouts.UiComponent;
import com.airbnb.epoxy.EpoxyRecyclerView;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.internals.AnkoInternals;

public final class RecyclerViewHolder extends UiComponent {

    public EpoxyRecyclerView recyclerView;

    @Override
    public final View createView(AnkoContext<? extends Context> parent) {
        Context ctx = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(parent), 0);
        EpoxyRecyclerView recycler = new EpoxyRecyclerView(ctx);
        recycler.getContext();
        // Orientation 0 is horizontal, and false keeps the normal item order rather than reversing
        // it.
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), 0, false));
        Context context = recycler.getContext();

        CustomViewPropertiesKt.setPadding(recycler, DimensionsKt.dip(context, 16));
        recycler.setNestedScrollingEnabled(false);
        ctx = recycler.getContext();

        RecyclerViewDivider.Builder builder = RecyclerViewDivider.with(ctx);
        ctx = recycler.getContext();

        builder.size(DimensionsKt.dip(ctx, 8));
        // Spacing also goes before the first item and after the last, so three items get four 8dp
        // gaps.
        builder.showFirstDivider();
        builder.showLastDivider();
        builder.asSpace();
        recycler.addItemDecoration(builder.build());
        // With clipping off, items scroll through the 16dp padding area and are not cut at the
        // list's bounds.
        recycler.setClipToPadding(false);
        recycler.setClipChildren(false);
        AnkoInternals.INSTANCE.addView(parent, recycler);
        this.recyclerView = recycler;
        return recycler;
    }

    public RecyclerViewHolder(Context context) {
        super(context);
    }
}
