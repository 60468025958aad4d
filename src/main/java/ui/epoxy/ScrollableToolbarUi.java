/*
 * Builds a vertical layout with a toolbar on top and a NestedScrollView below it, and the scroll
 * position drives the elevation of the toolbar and of an optional bottom navigation view.
 * Subclasses supply the scroll content in setupScrollView and may configure the toolbar in
 * setupToolbar. createView is final, so these two hooks are the only places to customise the
 * layout. The same view map and elevation values feed both a scroll listener and a global layout
 * listener, so elevation is updated on scroll and also after layout passes.
 */
package ui.epoxy;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.support.v4.$$Anko$Factories$SupportV4ViewGroup;
import org.jetbrains.anko.support.v4._NestedScrollView;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import app.ui.NestedScrollElevationAction;
import app.ui.NestedScrollElevationLayoutListener;
import app.ui.NestedScrollListenerAdapter;
import app.ui.VerticalPosition;
import app.ui.layouts.ToolbarLayout;
import app.ui.layouts.UiComponent;

import org.jetbrains.anko._LinearLayout;

import app.ui.layouts.UiComponentsKt;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

import org.jetbrains.anko.DimensionsKt;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * A base layout with a toolbar on top and a scrollable content view below it.
 *
 * The toolbar is lifted while the content is scrolled.
 */
public abstract class ScrollableToolbarUi extends UiComponent {

    public final BottomNavigationView bottomView;

    public ScrollableToolbarUi(Context ctx, BottomNavigationView bottomView) {
        super(ctx);
        this.bottomView = bottomView;
    }

    /**
     * Called after both elevation listeners are registered and before the scroll view is added to
     * the container; subclasses add their content here.
     */
    public abstract void setupScrollView(NestedScrollView scrollView);

    /**
     * Empty by default; called once the toolbar has been added to the container.
     */
    public void setupToolbar(Toolbar toolbar) {
    }

    @Override
    public final View createView(AnkoContext<? extends Context> ui) {
        View view = (View) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));
        _LinearLayout container = (_LinearLayout) view;

        UiComponent toolbarComponent = UiComponentsKt.createComponent(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(container), 0), ToolbarLayout.class);
        toolbarComponent.getView();
        AnkoInternals.INSTANCE.addView(container, toolbarComponent.getView());
        ToolbarLayout toolbarLayout = (ToolbarLayout) toolbarComponent;
        setupToolbar(toolbarLayout.getToolbar());
        View toolbarView = toolbarLayout.getView();

        View scrollContainer = (View) $$Anko$Factories$SupportV4ViewGroup.INSTANCE.getNESTED_SCROLL_VIEW().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(container), 0));
        _NestedScrollView scrollView = (_NestedScrollView) scrollContainer;
        // Stretches the scroll child to the viewport height when its content is shorter.
        scrollView.setFillViewport(true);

        Map<View, VerticalPosition> views = MapsKt.mutableMapOf(
                new Pair<View, VerticalPosition>(toolbarView, VerticalPosition.TOP));
        if (bottomView != null) views.put(bottomView, VerticalPosition.BOTTOM);

        // Converts 4dp and 8dp to pixels for this context; both listeners below receive the same
        // pair.
        int lowElevation = DimensionsKt.dip(scrollView.getContext(), 4);
        int highElevation = DimensionsKt.dip(scrollView.getContext(), 8);
        NestedScrollElevationAction action = new NestedScrollElevationAction(views, scrollView,
                lowElevation, highElevation);
        scrollView.setOnScrollChangeListener(new NestedScrollListenerAdapter(action));
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                new NestedScrollElevationLayoutListener(views, scrollView, lowElevation, highElevation));

        setupScrollView(scrollView);

        // The layout params are set after the view is added, so the scroll view matches the
        // parent's width and fills the height left below the toolbar.
        AnkoInternals.INSTANCE.addView(container, scrollContainer);
        ((NestedScrollView) scrollContainer).setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        AnkoInternals.INSTANCE.addView(ui, view);
        return (LinearLayout) view;
    }
}
