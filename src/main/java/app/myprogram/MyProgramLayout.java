/*
 * Builds the My Program view tree in code with Anko. A vertical container holds a toolbar with a
 * share text button, a styled day TabLayout, and a RecyclerLayout driven by the given
 * MyProgramController. createView stores the share button and the tab layout in fields, so both
 * are null until the view is first built, and getDaysTabLayout throws in that case. The toolbar,
 * and the bottom navigation bar when one is given, are passed to liftViewsOnScroll for the session
 * list.
 */
package app.myprogram;

import org.jetbrains.anko.CustomViewPropertiesKt;
import kotlin.collections.CollectionsKt;
import org.jetbrains.anko.DimensionsKt;
import androidx.appcompat.widget.Toolbar.LayoutParams;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.design.$$Anko$Factories$DesignViewGroup;
import org.jetbrains.anko.design._TabLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.screens.myprogram.MyProgramController;

import java.util.List;
import java.util.Map;

import app.ui.layouts.RecyclerLayout;
import app.ui.layouts.ToolbarLayout;
import app.ui.layouts.UiComponent;

import app.ui.VerticalPosition;
import app.ui.ViewExtensionsKt;
import app.ui.ViewStyles;

public final class MyProgramLayout extends UiComponent {
    /**
     * Filled by createView. The fragment reads it to attach the click handler and to switch
     * visibility as the login state changes.
     */
    public TextView shareButton;
    public TabLayout daysTabLayout;
    public final MyProgramController controller;
    /**
     * Item decoration applied to the session list as its only decoration.
     */
    public final ItemDecoration viewPool;
    /**
     * May be null, in which case only the toolbar is registered to lift on scroll.
     */
    public final BottomNavigationView mainCallback;

    public MyProgramLayout(Context context, MyProgramController controller, ItemDecoration viewPool, BottomNavigationView mainCallback) {
        super(context);
        this.controller = controller;
        this.viewPool = viewPool;
        this.mainCallback = mainCallback;
    }

    @Override
    public final View createView(AnkoContext<? extends Context> createView) {
        $$Anko$Factories$CustomViews containerFactories = $$Anko$Factories$CustomViews.INSTANCE;
        View view = (View) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(createView), 0));
        _LinearLayout container = (_LinearLayout) view;
        UiComponent toolbarComponent = new ToolbarLayout(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0));
        toolbarComponent.getView();
        ToolbarLayout toolbarLayout = (ToolbarLayout) toolbarComponent;
        Toolbar toolbar = toolbarLayout.getToolbar();
        $$Anko$Factories$Sdk25View textFactories = $$Anko$Factories$Sdk25View.INSTANCE;
        View shareView = (View) $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(toolbar), 0));
        TextView shareText = (TextView) shareView;
        // Uses Toolbar.LayoutParams because the text view's parent is the toolbar. The 16dp end
        // margin is converted to pixels, for example 32 px at a density of 2.0.
        ViewGroup.MarginLayoutParams margins = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Context context = shareText.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        margins.setMarginEnd(DimensionsKt.dip(context, 16));
        shareText.setLayoutParams(margins);
        // The share button starts hidden until the logged-in state arrives.
        shareText.setVisibility(View.GONE);
        ViewStyles.styleSecondaryButton(shareText);
        shareText.setText(R.string.program_my_empty_share);
        // Added to the toolbar rather than the container, so the button sits inside the toolbar
        // bar.
        AnkoInternals.addView(toolbar, shareView);
        this.shareButton = (TextView) shareView;
        // Added to the container first, so the toolbar stays above the tabs and the list.
        AnkoInternals.addView(container, toolbarComponent.getView());
        View toolbarView = toolbarLayout.getView();
        $$Anko$Factories$DesignViewGroup tabFactories = $$Anko$Factories$DesignViewGroup.INSTANCE;
        View tabView = (View) $$Anko$Factories$DesignViewGroup.INSTANCE.getTAB_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0));
        ViewStyles.styleTabLayout((_TabLayout) tabView);
        AnkoInternals.addView(container, tabView);
        TabLayout tabLayout = (TabLayout) tabView;
        // The tabs take the full width and their
        // own height.
        tabLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Kept for getDaysTabLayout, which the fragment uses to rebuild the tabs each time the day
        // list changes.
        this.daysTabLayout = tabLayout;
        Context context2 = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        MyProgramController programController = this.controller;
        List decorations = CollectionsKt.listOf(this.viewPool);
        // Builds the session list with this controller and a one-element decoration list.
        RecyclerLayout recyclerLayout = new RecyclerLayout(context2, null, programController, decorations, 50);
        recyclerLayout.getView();
        AnkoInternals.addView(container, recyclerLayout.getView());
        // The toolbar on top and, when present, the bottom bar react to list scrolling
        Pair[] stickyViews = new Pair[1];
        VerticalPosition top = VerticalPosition.TOP;
        stickyViews[0] = new Pair<>(toolbarView, top);
        Map stickyViewMap = MapsKt.mapOf(stickyViews);
        BottomNavigationView mainCallback2 = this.mainCallback;
        if (mainCallback2 != null) {
            stickyViewMap.put(mainCallback2, VerticalPosition.BOTTOM);
        }
        ViewExtensionsKt.liftViewsOnScroll(recyclerLayout.getRecyclerView(), stickyViewMap, null, null, 30);
        EpoxyRecyclerView epoxyRecyclerView = recyclerLayout.getRecyclerView();
        Context context3 = container.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context3, "context");
        // An 8dp top padding on the list, 16 px at a density of 2.0, adds space above the first
        // row.
        CustomViewPropertiesKt.setTopPadding(epoxyRecyclerView, DimensionsKt.dip(context3, 8));
        // The container is attached to the Anko context and then returned as this component's root
        // view.
        AnkoInternals.addView(createView, view);
        return (LinearLayout) view;
    }

    /**
     * Throws an uninitialized-property exception if called before createView has built the tabs.
     */
    public final TabLayout getDaysTabLayout() {
        TabLayout tabLayout = this.daysTabLayout;
        if (tabLayout != null) {
            return tabLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("daysTabLayout");
        throw null;
    }

}
