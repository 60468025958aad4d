/*
 * Builds the view for a section of session cards. It is a vertical EpoxyRecyclerView that fills
 * the parent's width and wraps its content, with 24dp horizontal padding, 36dp vertical padding,
 * 8dp blank spaces between items and nested scrolling turned off. createView adds the recycler to
 * the Anko UI and keeps it in recyclerView, and ZenmeRelModelBase later fills it with card models.
 */
package app.zenmerel;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.ui.layouts.UiComponent;

/**
 * Builds the inner recycler for session cards. recyclerView stays null until createView runs, and
 * binding before then throws in ZenmeRelModelBase.
 */
public final class ZenmeRelHolder extends UiComponent {
    public EpoxyRecyclerView recyclerView;

    public ZenmeRelHolder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final View createView(AnkoContext<? extends Context> ui) {
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        EpoxyRecyclerView epoxyRecyclerView = new EpoxyRecyclerView(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the recycler takes the full parent width
        // and gets its height from its content.
        epoxyRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        epoxyRecyclerView.getContext();
        // Orientation 1 is vertical, and false keeps the normal, non-reversed item order.
        epoxyRecyclerView.setLayoutManager(new LinearLayoutManager(epoxyRecyclerView.getContext(), 1, false));
        Context context2 = epoxyRecyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        // dip converts density-independent pixels for this context. For example, 24dp is 72px at
        // density 3.0.
        CustomViewPropertiesKt.setHorizontalPadding(epoxyRecyclerView, DimensionsKt.dip(context2, 24));
        Context context3 = epoxyRecyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        CustomViewPropertiesKt.setVerticalPadding(epoxyRecyclerView, DimensionsKt.dip(context3, 36));
        // With nested scrolling off, this recycler does not take part in nested scrolling with an
        // enclosing scrolling parent.
        epoxyRecyclerView.setNestedScrollingEnabled(false);
        Context context4 = epoxyRecyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "context");
        RecyclerViewDivider.Builder builder = RecyclerViewDivider.with(context4);
        Context context5 = epoxyRecyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context5, "context");
        // Sets the divider size to 8dp, and asSpace makes the divider blank space rather than a
        // drawn line.
        builder.size(DimensionsKt.dip(context5, 8));
        builder.asSpace();
        builder.asSpace();
        epoxyRecyclerView.addItemDecoration(builder.build());
        AnkoInternals.addView(ui, epoxyRecyclerView);
        // Stored only after all setup, so bindLayout never sees a half-configured recycler.
        this.recyclerView = epoxyRecyclerView;
        return epoxyRecyclerView;
    }
}
