/*
 * Builds a vertical layout with a content view on top and a list rendered from an Epoxy controller
 * below it, then links them so scrolling the list drives the top view and an optional bottom
 * navigation view. createView calls the overridable createContentView first, so the content view
 * sits above the list in the linear layout. The listInit callback runs on the finished
 * RecyclerLayout, and only then is the layout stored in recyclerView.
 */
package ui.epoxy;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.internals.AnkoInternals;
import android.content.Context;
import android.view.View;
import android.view.ViewManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewExtensionsKt;
import app.ui.VerticalPosition;
import app.ui.layouts.RecyclerLayout;
import app.ui.layouts.ToolbarLayout;
import app.ui.layouts.UiComponent;

import org.jetbrains.anko._LinearLayout;

import com.airbnb.epoxy.EpoxyController;

import app.ui.layouts.UiComponentsKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * A base layout with a content view on top and a list driven by the given
 * Epoxy controller below it.
 *
 * Override the content view creation to replace the default toolbar.
 */
public class ControllerListUi<T extends EpoxyController> extends UiComponent {

    /**
     * Passed to the RecyclerLayout, which renders the list from it.
     */
    public final T controller;
    public final BottomNavigationView bottomView;
    /**
     * Handed unchanged to the RecyclerLayout.
     */
    public final List<RecyclerView.ItemDecoration> itemDecorations;
    public final Function1<RecyclerLayout, Unit> listInit;
    /**
     * Null until createView has run; it is set only after listInit returns.
     */
    public RecyclerLayout recyclerView;

    /**
     * Falls back to NoOpListInit, so the list is left as RecyclerLayout builds it.
     */
    public ControllerListUi(Context ctx, EpoxyController controller, BottomNavigationView bottomView, List itemDecorations) {
        this(ctx, (T) controller, bottomView, itemDecorations, NoOpListInit.INSTANCE);
    }

    public ControllerListUi(Context ctx, T controller, BottomNavigationView bottomView,
                            List<? extends RecyclerView.ItemDecoration> itemDecorations,
                            Function1<? super RecyclerLayout, Unit> listInit) {
        super(ctx);
        this.controller = controller;
        this.bottomView = bottomView;
        this.itemDecorations = (List<RecyclerView.ItemDecoration>) itemDecorations;
        this.listInit = (Function1<RecyclerLayout, Unit>) listInit;
    }

    /**
     * Adds a ToolbarLayout to the container and returns its view. createView maps whatever view is
     * returned to TOP for liftViewsOnScroll, so an override must add its own view to the container
     * and return that same view.
     */
    public View createContentView(ViewManager container) {
        UiComponent toolbarLayout = UiComponentsKt.createComponent(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(container), 0), ToolbarLayout.class);
        toolbarLayout.getView();
        AnkoInternals.INSTANCE.addView(container, toolbarLayout.getView());
        return ((ToolbarLayout) toolbarLayout).getView();
    }

    @Override
    public final View createView(AnkoContext<? extends Context> ui) {
        View view = (View) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));
        _LinearLayout linearLayout = (_LinearLayout) view;
        View contentView = createContentView(linearLayout);
        RecyclerLayout recyclerLayout = new RecyclerLayout(linearLayout.getContext(), null,
                controller, itemDecorations, 50);
        recyclerLayout.getView();
        AnkoInternals.INSTANCE.addView(linearLayout, recyclerLayout.getView());
        // The content view is always mapped to TOP. The bottom view is added as BOTTOM only when
        // one was given, so a null bottomView leaves a map with a single entry.
        Map<View, VerticalPosition> views = MapsKt.mutableMapOf(
                new Pair<View, VerticalPosition>(contentView, VerticalPosition.TOP));
        if (this.bottomView != null) views.put(this.bottomView, VerticalPosition.BOTTOM);
        // Runs before listInit and before the layout is attached to ui.
        ViewExtensionsKt.liftViewsOnScroll(recyclerLayout.getRecyclerView(),
                views, null, null, 30);
        this.listInit.invoke(recyclerLayout);
        this.recyclerView = recyclerLayout;
        // Attaches the finished layout to the Anko context before it is returned.
        AnkoInternals.INSTANCE.addView(ui, view);
        return (LinearLayout) view;
    }
}
