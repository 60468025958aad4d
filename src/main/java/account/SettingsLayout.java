package account;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.screens.settings.SettingsController;

import d7.s8_2;

import fh.v_2;

import app.ui.VerticalPosition;
import app.ui.ViewExtensionsKt;
import app.ui.layouts.RecyclerLayout;
import app.ui.layouts.ToolbarLayout;
import app.ui.layouts.UiComponent;

import java.util.List;
import java.util.Map;

import x2.u_2;

/**
 * Vertical screen layout. The toolbar sits on top, above a frame that stacks the settings list
 * under a full-size loading overlay.
 */
public final class SettingsLayout extends UiComponent {
    /**
     * Assigned only inside a(). It stays null until the view is built, which callers check before
     * use.
     */
    public FrameLayout loadingView;
    public final SettingsController controller;
    public final z7.d_2 navigator;

    public SettingsLayout(Context context, SettingsController controller, z7.d_2 navigator) {
        super(context);
        this.controller = controller;
        this.navigator = navigator;
    }

    @Override
    public final View a(bj.e_2<? extends Context> owner) {
        View linearView = (View) ek.e_2.b(owner, 0, bj.a_2.a_5);
        bj.i_2 layout = (bj.i_2) linearView;
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        UiComponent toolbarLayout = d3.g_2.J(ej.a_2.e(ej.a_2.b(layout), 0), ToolbarLayout.class);
        toolbarLayout.getView();
        // The toolbar is added to the linear layout before the frame, so it stays above the list.
        ej.a_2.a(layout, toolbarLayout.getView());
        View toolbar = ((ToolbarLayout) toolbarLayout).getView();

        View overlayView = (View) bj.c_2.a_5.invoke(ej.a_2.e(ej.a_2.b(layout), 0));
        bj.h_2 overlay = (bj.h_2) overlayView;
        Context context;

        context = overlay.getContext();
        s8_2.g(context, "context");

        RecyclerLayout recyclerLayout;
        SettingsController settingsController = controller;
        context = overlay.getContext();
        s8_2.g(context, "context");
        e5.b_2.a_2 factory = new e5.b_2.a_2(context);
        factory.c();
        context = overlay.getContext();
        s8_2.d(context, "context");
        factory.d(u_2.e(context, 16), u_2.e(context, 16));
        List factories = a0.e_2.K(factory.a());
        recyclerLayout = new RecyclerLayout(context, null, settingsController, factories, 50);

        recyclerLayout.getView();
        ej.a_2.a(overlay, recyclerLayout.getView());

        // The toolbar lifts toward the top while scrolling. The bottom navigation joins only when
        // one was passed in.
        Map map = v_2.F(new eh.h_2(toolbar, VerticalPosition.TOP));
        if (navigator != null) {
            map.put(navigator, VerticalPosition.BOTTOM);
        }

        ViewExtensionsKt.liftViewsOnScroll(recyclerLayout.getRecyclerView(), map, null, null, 30);

        EpoxyRecyclerView recyclerView = recyclerLayout.getRecyclerView();
        context = overlay.getContext();
        s8_2.g(context, "context");
        a2.a_2.S(recyclerView, u_2.e(context, 40));

        View container = (View) bj.c_2.a_5.invoke(ej.a_2.e(ej.a_2.b(overlay), 0));
        bj.h_2 overlay2 = (bj.h_2) container;

        a2.a_2.K(overlay2, R.color.background);
        // The overlay is clickable and focusable so that, while visible, it keeps touches and
        // focus from reaching the list beneath.
        overlay2.setClickable(true);
        overlay2.setFocusable(true);
        // The overlay starts hidden. Only a Loading event in SettingsFragment makes it visible.
        overlay2.setVisibility(View.GONE);

        View loadingProgress = (View) bj.b_2.g_4.invoke(ej.a_2.e(ej.a_2.b(overlay2), 0));
        ProgressBar progressBar = (ProgressBar) loadingProgress;
        ej.a_2.a(overlay2, loadingProgress);

        // -2 is WRAP_CONTENT and 17 is Gravity.CENTER, so the progress bar sits centred in the
        // overlay.
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(-2, -2, 17));

        // The overlay is added after the recycler, so it draws on top of it inside the frame.
        ej.a_2.a(overlay, container);
        FrameLayout loadingFrame = (FrameLayout) container;
        // -1 is MATCH_PARENT, so the overlay fills the whole frame.
        loadingFrame.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.loadingView = loadingFrame;

        ej.a_2.a(layout, overlayView);
        ((FrameLayout) overlayView).setLayoutParams(new LinearLayout.LayoutParams(-1, -1));

        ej.a_2.a(owner, linearView);
        return (LinearLayout) linearView;
    }
}
