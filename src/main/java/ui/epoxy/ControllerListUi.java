package ui.epoxy;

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

import bj.i_2;

import com.airbnb.epoxy.m_2;

import d3.g_2;

import eh.h_2;
import eh.o_2;

import fh.v_2;

import java.util.List;
import java.util.Map;

import rh.l_2;

import z7.d_2;

/**
 * A base layout with a content view on top and a list driven by the given
 * Epoxy controller below it.
 *
 * Override the content view creation to replace the default toolbar.
 */
public class ControllerListUi<T extends m_2> extends UiComponent {

    public final T controller;
    public final d_2 bottomView;
    public final List<RecyclerView.ItemDecoration> itemDecorations;
    public final l_2<RecyclerLayout, o_2> listInit;
    public RecyclerLayout recyclerView;

    /**
     * Uses NoOpListInit.INSTANCE as listInit; the controller is cast to T without a check.
     */
    public ControllerListUi(Context ctx, m_2 controller, d_2 bottomView, List itemDecorations) {
        this(ctx, (T) controller, bottomView, itemDecorations, NoOpListInit.INSTANCE);
    }

    public ControllerListUi(Context ctx, T controller, d_2 bottomView,
                            List<? extends RecyclerView.ItemDecoration> itemDecorations,
                            l_2<? super RecyclerLayout, o_2> listInit) {
        super(ctx);
        this.controller = controller;
        this.bottomView = bottomView;
        this.itemDecorations = (List<RecyclerView.ItemDecoration>) itemDecorations;
        this.listInit = (l_2<RecyclerLayout, o_2>) listInit;
    }

    /**
     * Builds the view above the list, a ToolbarLayout by default; subclasses override it. The
     * returned view is the one lifted as TOP while the list scrolls.
     */
    public View createContentView(ViewManager container) {
        UiComponent toolbarLayout = g_2.J(ej.a_2.e(ej.a_2.b(container), 0), ToolbarLayout.class);
        toolbarLayout.getView();
        ej.a_2.a(container, toolbarLayout.getView());
        return ((ToolbarLayout) toolbarLayout).getView();
    }

    @Override
    public final View a(bj.e_2<? extends Context> ui) {
        View view = (View) ek.e_2.b(ui, 0, bj.a_2.a_5);
        i_2 linearLayout = (i_2) view;
        View contentView = createContentView(linearLayout);
        // Created after the content view, matching the top-to-bottom order of content view, then
        // list.
        RecyclerLayout recyclerLayout = new RecyclerLayout(linearLayout.getContext(), null,
                controller, itemDecorations, 50);
        recyclerLayout.getView();
        ej.a_2.a(linearLayout, recyclerLayout.getView());
        // The content view is always lifted as TOP; bottomView is added as BOTTOM only when
        // non-null.
        Map<View, VerticalPosition> views = v_2.F(
                new h_2<View, VerticalPosition>(contentView, VerticalPosition.TOP));
        if (this.bottomView != null) views.put(this.bottomView, VerticalPosition.BOTTOM);
        ViewExtensionsKt.liftViewsOnScroll(recyclerLayout.getRecyclerView(),
                views, null, null, 30);
        // listInit runs after the list and scroll lifting are set up, so it can adjust both.
        // recyclerView stays null until this method has run.
        this.listInit.invoke(recyclerLayout);
        this.recyclerView = recyclerLayout;
        ej.a_2.a(ui, view);
        return (LinearLayout) view;
    }
}
