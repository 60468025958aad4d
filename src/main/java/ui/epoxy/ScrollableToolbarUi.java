package ui.epoxy;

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

import bj.i_2;

import d3.g_2;

import eh.h_2;

import fh.v_2;

import java.util.Map;

import x2.u_2;

import z7.d_2;

/**
 * A base layout with a toolbar on top and a scrollable content view below it.
 *
 * The toolbar is lifted while the content is scrolled.
 */
public abstract class ScrollableToolbarUi extends UiComponent {

    public final d_2 bottomView;

    public ScrollableToolbarUi(Context ctx, d_2 bottomView) {
        super(ctx);
        this.bottomView = bottomView;
    }

    /**
     * Subclasses fill the scroll view here. It is called after the elevation listeners are
     * attached and before the scroll view is added to the container.
     */
    public abstract void setupScrollView(NestedScrollView scrollView);

    /**
     * Optional hook, empty by default, called with the toolbar before the scroll view is built.
     */
    public void setupToolbar(Toolbar toolbar) {
    }

    @Override
    public final View a(bj.e_2<? extends Context> ui) {
        View view = (View) ek.e_2.b(ui, 0, bj.a_2.a_5);
        i_2 container = (i_2) view;

        UiComponent toolbarComponent = g_2.J(ej.a_2.e(ej.a_2.b(container), 0), ToolbarLayout.class);
        toolbarComponent.getView();
        ej.a_2.a(container, toolbarComponent.getView());
        ToolbarLayout toolbarLayout = (ToolbarLayout) toolbarComponent;
        setupToolbar(toolbarLayout.getToolbar());
        View toolbarView = toolbarLayout.getView();

        View scrollContainer = (View) fj.b_2.b_5.invoke(ej.a_2.e(ej.a_2.b(container), 0));
        fj.c_2 scrollView = (fj.c_2) scrollContainer;
        // Makes short content stretch to the full viewport height.
        scrollView.setFillViewport(true);

        // The toolbar is always lifted as TOP; bottomView is lifted as BOTTOM only when non-null.
        Map<View, VerticalPosition> views = v_2.F(
                new h_2<View, VerticalPosition>(toolbarView, VerticalPosition.TOP));
        if (bottomView != null) views.put(bottomView, VerticalPosition.BOTTOM);

        // The same two levels go to the scroll listener and to the layout listener. This way
        // elevation is also updated when layout changes without a scroll event.
        int lowElevation = u_2.e(scrollView.getContext(), 4);
        int highElevation = u_2.e(scrollView.getContext(), 8);
        NestedScrollElevationAction action = new NestedScrollElevationAction(views, scrollView,
                lowElevation, highElevation);
        scrollView.setOnScrollChangeListener(new NestedScrollListenerAdapter(action));
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                new NestedScrollElevationLayoutListener(views, scrollView, lowElevation, highElevation));

        setupScrollView(scrollView);

        // Added last and sized to fill the container below the toolbar.
        ej.a_2.a(container, scrollContainer);
        ((NestedScrollView) scrollContainer).setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ej.a_2.a(ui, view);
        return (LinearLayout) view;
    }
}
