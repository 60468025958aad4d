/*
 * Builds the plan screen as a full-size vertical container with a toolbar on top and an
 * EpoxyRecyclerView below it that takes all the remaining height. The recycler view uses a
 * vertical LinearLayoutManager and the background colour resource. It is exposed through
 * recyclerImages so the fragment can attach its controller.
 */
package ui.plan;

import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.internals.AnkoInternals;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.layouts.ToolbarLayout;
import app.ui.layouts.UiComponent;

import org.jetbrains.anko._LinearLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.greencopper.coloursofostrava.R;

import app.ui.layouts.UiComponentsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PlanLayout extends UiComponent {

    @Override
    public final View createView(AnkoContext<? extends Context> ui) {
        View _container = (View) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));
        _LinearLayout container = (_LinearLayout) _container;

        // Matches the parent in both directions, so the container fills the fragment's view area.
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        UiComponent _toolbar = UiComponentsKt.createComponent(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(container), 0), ToolbarLayout.class);
        _toolbar.getView();

        // Lets the container apply padding for system windows such as the status bar.
        container.setFitsSystemWindows(true);
        AnkoInternals.INSTANCE.addView(container, _toolbar.getView());

        EpoxyRecyclerView recyclerView = new EpoxyRecyclerView(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(container), 0), null, 0);
        CustomViewPropertiesKt.setBackgroundColorResource(recyclerView, R.color.background);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        AnkoInternals.INSTANCE.addView(container, recyclerView);
        // A height of 0 with a weight of 1 makes the list take exactly the height the toolbar
        // leaves, neither pushing the toolbar off screen nor leaving a gap.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0);
        params.weight = 1f;
        recyclerView.setLayoutParams(params);
        // Stays null until createView runs; PlanFragment.onViewCreated reads it, so the view must be built first.
        recyclerImages = recyclerView;

        AnkoInternals.INSTANCE.addView(ui, _container);
        return (LinearLayout) _container;
    }

    public EpoxyRecyclerView recyclerImages;

    public PlanLayout(Context ctx) {
        super(ctx);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
    }
}
