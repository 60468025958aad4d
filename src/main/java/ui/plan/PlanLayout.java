package ui.plan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.layouts.ToolbarLayout;
import app.ui.layouts.UiComponent;

import bj.i_2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.greencopper.coloursofostrava.R;

import d3.g_2;

import d7.s8_2;

public final class PlanLayout extends UiComponent {

    @Override
    public final View a(bj.e_2<? extends Context> ui) {
        View _container = (View) ek.e_2.b(ui, 0, bj.a_2.a_5);
        i_2 container = (i_2) _container;

        // The root fills its parent.
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        UiComponent _toolbar = g_2.J(ej.a_2.e(ej.a_2.b(container), 0), ToolbarLayout.class);
        _toolbar.getView();

        container.setFitsSystemWindows(true);
        ej.a_2.a(container, _toolbar.getView());

        EpoxyRecyclerView recyclerView = new EpoxyRecyclerView(ej.a_2.e(ej.a_2.b(container), 0), null, 0);
        a2.a_2.K(recyclerView, R.color.background);
        // LinearLayoutManager lays items out vertically by default.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        ej.a_2.a(container, recyclerView);
        // Height 0 with weight 1 gives the list all the space left below the toolbar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0);
        params.weight = 1f;
        recyclerView.setLayoutParams(params);
        // Stays null until a() runs; PlanFragment.c0 reads it, so the view must be built first.
        recyclerImages = recyclerView;

        ej.a_2.a(ui, _container);
        return (LinearLayout) _container;
    }

    public EpoxyRecyclerView recyclerImages;

    public PlanLayout(Context ctx) {
        super(ctx);
        s8_2.h(ctx, "ctx");
    }
}
