package app.myprogram;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import bj.i_2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.screens.myprogram.MyProgramController;

import d7.s8_2;

import eh.h_2;

import fh.v_2;

import java.util.List;
import java.util.Map;

import app.ui.layouts.RecyclerLayout;
import app.ui.layouts.ToolbarLayout;
import app.ui.layouts.UiComponent;

import app.ui.VerticalPosition;
import app.ui.ViewExtensionsKt;
import app.ui.ViewStyles;

import x2.u_2;

/**
 * Vertical layout: a toolbar holding the share button, then the day tabs, then the session list.
 */
public final class MyProgramLayout extends UiComponent {
    public TextView shareButton;
    public y8.e_2 daysTabLayout;
    public final MyProgramController controller;
    public final RecyclerView.l_2 viewPool;
    public final z7.d_2 mainCallback;

    public MyProgramLayout(Context context, MyProgramController controller, RecyclerView.l_2 viewPool, z7.d_2 mainCallback) {
        super(context);
        this.controller = controller;
        this.viewPool = viewPool;
        this.mainCallback = mainCallback;
    }

    @Override
    public final View createView(bj.e_2<? extends Context> createView) {
        bj.a_2 containerFactories = bj.a_2.c;
        View view = (View) ek.e_2.b(createView, 0, bj.a_2.a_5);
        i_2 container = (i_2) view;
        UiComponent toolbarComponent = d3.g_2.J(ej.a_2.e(ej.a_2.b(container), 0), ToolbarLayout.class);
        toolbarComponent.getView();
        ToolbarLayout toolbarLayout = (ToolbarLayout) toolbarComponent;
        Toolbar toolbar = toolbarLayout.getToolbar();
        bj.b_2 textFactories = bj.b_2.k;
        View shareView = (View) bj.b_2.j_3.invoke(ej.a_2.e(ej.a_2.b(toolbar), 0));
        TextView shareText = (TextView) shareView;
        ViewGroup.MarginLayoutParams margins = new Toolbar.g_2();
        Context context = shareText.getContext();
        s8_2.d(context, "context");
        margins.setMarginEnd(u_2.e(context, 16));
        shareText.setLayoutParams(margins);
        // The share button starts hidden (8 is View.GONE) until the logged-in state arrives.
        shareText.setVisibility(8);
        ViewStyles.styleSecondaryButton(shareText);
        shareText.setText(R.string.program_my_empty_share);
        ej.a_2.a(toolbar, shareView);
        this.shareButton = (TextView) shareView;
        // Views are added as toolbar, then tabs, then list, and this order fixes their order in
        // the container.
        ej.a_2.a(container, toolbarComponent.getView());
        View toolbarView = toolbarLayout.getView();
        dj.b_2 tabFactories = dj.b_2.f;
        View tabView = (View) dj.b_2.e_4.invoke(ej.a_2.e(ej.a_2.b(container), 0));
        ViewStyles.styleTabLayout((dj.g_2) tabView);
        ej.a_2.a(container, tabView);
        y8.e_2 tabLayout = (y8.e_2) tabView;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the tabs take the full width and their
        // own height.
        tabLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        this.daysTabLayout = tabLayout;
        Context context2 = container.getContext();
        s8_2.g(context2, "context");
        MyProgramController programController = this.controller;
        // The divider built by the fragment is the list's only decoration.
        List decorations = a0.e_2.K(this.viewPool);
        RecyclerLayout recyclerLayout = new RecyclerLayout(context2, null, programController, decorations, 50);
        recyclerLayout.getView();
        ej.a_2.a(container, recyclerLayout.getView());
        // The toolbar on top and, when present, the bottom bar react to list scrolling
        h_2[] stickyViews = new h_2[1];
        VerticalPosition top = VerticalPosition.TOP;
        stickyViews[0] = new h_2<>(toolbarView, top);
        Map stickyViewMap = v_2.F(stickyViews);
        z7.d_2 mainCallback2 = this.mainCallback;
        // Outside MainActivity there is no bottom bar, so only the toolbar is lifted.
        if (mainCallback2 != null) {
            stickyViewMap.put(mainCallback2, VerticalPosition.BOTTOM);
        }
        ViewExtensionsKt.liftViewsOnScroll(recyclerLayout.getRecyclerView(), stickyViewMap, null, null, 30);
        EpoxyRecyclerView epoxyRecyclerView = recyclerLayout.getRecyclerView();
        Context context3 = container.getContext();
        s8_2.d(context3, "context");
        a2.a_2.S(epoxyRecyclerView, u_2.e(context3, 8));
        ej.a_2.a(createView, view);
        return (LinearLayout) view;
    }

    /**
     * Valid only after createView has run. Before that it throws.
     */
    public final y8.e_2 getDaysTabLayout() {
        y8.e_2 tabLayout = this.daysTabLayout;
        if (tabLayout != null) {
            return tabLayout;
        }
        s8_2.s("daysTabLayout");
        throw null;
    }

}
