/*
 * Builds the settings view tree in code: a full-size vertical layout with the toolbar on top and,
 * below it, a frame that stacks the controller's recycler list under a loading overlay. The
 * overlay starts hidden and is published through loadingView, which the fragment toggles while an
 * account deletion runs. As the list scrolls, it lifts the toolbar and, when one is given, the
 * bottom navigation view.
 */
package account;

import org.jetbrains.anko.CustomViewPropertiesKt;
import kotlin.collections.CollectionsKt;
import org.jetbrains.anko.DimensionsKt;
import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.screens.settings.SettingsController;

import app.ui.VerticalPosition;
import app.ui.ViewExtensionsKt;
import app.ui.layouts.RecyclerLayout;
import app.ui.layouts.ToolbarLayout;
import app.ui.layouts.UiComponent;

import java.util.List;
import java.util.Map;

public final class SettingsLayout extends UiComponent {
    /**
     * Assigned only inside createView(). It stays null until the view is built, which callers check
     * before use.
     */
    public FrameLayout loadingView;
    /**
     * The source of the list content, passed on to RecyclerLayout.
     */
    public final SettingsController controller;
    /**
     * Null when the host has no bottom navigation; then only the toolbar is lifted.
     */
    public final BottomNavigationView navigator;

    public SettingsLayout(Context context, SettingsController controller, BottomNavigationView navigator) {
        super(context);
        this.controller = controller;
        this.navigator = navigator;
    }

    @Override
    public final View createView(AnkoContext<? extends Context> owner) {
        View linearView = (View) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(owner), 0));
        _LinearLayout layout = (_LinearLayout) linearView;
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The toolbar is added first so it stays above the frame in the vertical layout.
        UiComponent toolbarLayout = new ToolbarLayout(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0));
        toolbarLayout.getView();
        AnkoInternals.addView(layout, toolbarLayout.getView());
        View toolbar = ((ToolbarLayout) toolbarLayout).getView();

        View overlayView = (View) $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0));
        _FrameLayout overlay = (_FrameLayout) overlayView;
        Context context;

        context = overlay.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");

        RecyclerLayout recyclerLayout;
        SettingsController settingsController = controller;
        context = overlay.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // A space divider with both insets at 16dp separates the list items. RecyclerLayout
        // receives it as a one-element list.
        RecyclerViewDivider.Builder factory = RecyclerViewDivider.with(context);
        factory.asSpace();
        context = overlay.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        factory.inset(DimensionsKt.dip(context, 16), DimensionsKt.dip(context, 16));
        List factories = CollectionsKt.listOf(factory.build());
        recyclerLayout = new RecyclerLayout(context, null, settingsController, factories, 50);

        recyclerLayout.getView();
        AnkoInternals.addView(overlay, recyclerLayout.getView());

        // Maps each view to lift to the edge it belongs to. The map is mutable so the navigator
        // can be added only when present.
        Map map = MapsKt.mutableMapOf(new Pair(toolbar, VerticalPosition.TOP));
        if (navigator != null) {
            map.put(navigator, VerticalPosition.BOTTOM);
        }

        ViewExtensionsKt.liftViewsOnScroll(recyclerLayout.getRecyclerView(), map, null, null, 30);

        EpoxyRecyclerView recyclerView = recyclerLayout.getRecyclerView();
        context = overlay.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Adds 40dp of space above the first row of the list.
        CustomViewPropertiesKt.setTopPadding(recyclerView, DimensionsKt.dip(context, 40));

        // This second frame becomes the loading overlay. It uses the screen background colour and
        // is clickable and focusable, so taps and focus stop at it instead of reaching the list
        // underneath.
        View container = (View) $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(overlay), 0));
        _FrameLayout overlay2 = (_FrameLayout) container;

        CustomViewPropertiesKt.setBackgroundColorResource(overlay2, R.color.background);
        overlay2.setClickable(true);
        overlay2.setFocusable(true);
        // Hidden until the fragment receives a Loading event.
        overlay2.setVisibility(View.GONE);

        View loadingProgress = (View) $$Anko$Factories$Sdk25View.INSTANCE.getPROGRESS_BAR().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(overlay2), 0));
        ProgressBar progressBar = (ProgressBar) loadingProgress;
        AnkoInternals.addView(overlay2, loadingProgress);

        // The progress bar sits centred in the
        // overlay.
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // Added after the recycler, so inside the frame it is drawn on top of the list.
        AnkoInternals.addView(overlay, container);
        FrameLayout loadingFrame = (FrameLayout) container;
        // The overlay fills the whole frame.
        loadingFrame.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Assigned only after the overlay is attached and sized.
        this.loadingView = loadingFrame;

        // With MATCH_PARENT height, the frame takes the rest of the vertical layout below the
        // toolbar.
        AnkoInternals.addView(layout, overlayView);
        ((FrameLayout) overlayView).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The root is attached to the Anko owner and also returned.
        AnkoInternals.addView(owner, linearView);
        return (LinearLayout) linearView;
    }
}
