package app.performers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bottombar.BottomBar;

import app.util.GeneralUtils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.screens.performers.PerformersController;
import cz.alrenex.a4e.screens.performers.tags.TagsFilterController;

import d7.s8_2;

import density.ContextDensityHelper;

import app.pelnefen.ViewUtils;

import eh.o_2;

import fh.v_2;

import java.util.List;
import java.util.Map;

import app.ui.layouts.RecyclerLayout;
import app.ui.layouts.ToolbarLayout;
import app.ui.layouts.UiComponent;

import spacing.LatLngMapper;

import styling.ServiceLocator;

import app.ui.VerticalPosition;
import app.ui.ViewExtensionsKt;

import viewdsl.ContainerFactories;
import viewdsl.LinearContainerView;
import viewdsl.OverlayContainerView;
import viewdsl.TextViewFactories;
import viewdsl.UiScope;
import viewdsl.ViewFactories;

import viewext.ViewClicks;

import viewscope.ScopeViews;

import viewtree.ViewTreeHelper;

/**
 * Performers screen: a header with toolbar and tags strip, then the list overlaid by a fast
 * scroller and its indicator.
 */
public final class PerformersLayout extends UiComponent {
    public final PerformersController controller;
    public final BottomBar bottomView;
    public final RecyclerView.l_2 items;
    public final TagsFilterController tagsController;
    public final rh.a_2<o_2> onFilterClick;
    public RecyclerLayout listLayout;
    public EpoxyRecyclerView recyclerView;
    public ImageView filterButton;
    public yc.j_2 fastScrollerView;

    /**
     * controller and tagsController are required. bottomView may be null. items and onFilterClick
     * are not checked.
     */
    public PerformersLayout(Context context, PerformersController controller, BottomBar bottomView,
            RecyclerView.l_2 items, TagsFilterController tagsController, rh.a_2<o_2> onFilterClick) {
        super(context);
        s8_2.h(controller, "controller");
        s8_2.h(tagsController, "tagsController");
        this.controller = controller;
        this.bottomView = bottomView;
        this.items = items;
        this.tagsController = tagsController;
        this.onFilterClick = onFilterClick;
    }

    @Override
    public final View createView(UiScope<? extends Context> scope) {
        ViewFactories.LayoutCreator linearContainer = ViewFactories.linearContainer;
        View rootView = (View) ScopeViews.create(scope, 0, linearContainer);
        LinearContainerView root = (LinearContainerView) rootView;
        View headerView = (View) linearContainer.invoke(ViewTreeHelper.wrap(ViewTreeHelper.contextOf(root), 0));
        LinearContainerView header = (LinearContainerView) headerView;
        // The header is lifted on scroll. Without clipping to padding, its children can draw into
        // the padding area.
        header.setClipToPadding(false);
        LatLngMapper.setBackgroundColorRes(header, R.color.background);
        UiComponent toolbarLayout = ServiceLocator.createComponent(ViewTreeHelper.wrap(ViewTreeHelper.contextOf(header), 0), ToolbarLayout.class);
        toolbarLayout.getView();
        Toolbar toolbar = ((ToolbarLayout) toolbarLayout).getToolbar();
        View filterView = (View) TextViewFactories.imageViewCreator.invoke(ViewTreeHelper.wrap(ViewTreeHelper.contextOf(toolbar), 0));
        ImageView filterIcon = (ImageView) filterView;
        // Toolbar layout params let the filter icon sit inside the toolbar, 8dp from its end.
        ViewGroup.MarginLayoutParams layoutParams = new Toolbar.g_2();
        Context context = filterIcon.getContext();
        s8_2.d(context, "context");
        layoutParams.setMarginEnd(ContextDensityHelper.dip(context, 8));
        filterIcon.setLayoutParams(layoutParams);
        Context context2 = filterIcon.getContext();
        s8_2.d(context2, "context");
        int padding = ContextDensityHelper.dip(context2, 8);
        filterIcon.setPadding(padding, padding, padding, padding);
        // Borderless selectable background, so the tap feedback isn't cut to the icon's bounds.
        filterIcon.setBackground(ViewClicks.getAttrDrawable(filterIcon, com.facebook.stetho.R.attr.selectableItemBackgroundBorderless));
        FilterClickAction action = new FilterClickAction();
        ViewClicks.setOnClick(filterIcon, action);
        filterIcon.setImageResource(R.drawable.ic_filter);
        ViewTreeHelper.add(toolbar, filterView);
        filterButton = (ImageView) filterView;
        ViewTreeHelper.add(header, toolbarLayout.getView());
        Context tagsContext = ViewTreeHelper.wrap(ViewTreeHelper.contextOf(header), 0);
        // Tags strip scrolls horizontally (orientation 0) with 12dp spacing. It starts GONE (8)
        // and takes no space until shown.
        EpoxyRecyclerView tagsList = new EpoxyRecyclerView(tagsContext, null, 0);
        Context managerContext = tagsList.getContext();
        tagsList.setLayoutManager(new LinearLayoutManager(managerContext, 0, false));
        Context context3 = tagsList.getContext();
        s8_2.d(context3, "context");
        LatLngMapper.setHorizontalSpacing(tagsList, ContextDensityHelper.dip(context3, 12));
        tagsList.setVisibility(8);
        tagsList.setController(tagsController);
        ViewTreeHelper.add(header, tagsList);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams1.bottomMargin = ViewUtils.dpToPx(header, "context", 4);
        tagsList.setLayoutParams(layoutParams1);
        // recyclerView holds this tags strip, not the performers list. The list is reached through
        // listLayout.
        recyclerView = tagsList;
        ViewTreeHelper.add(root, headerView);
        LinearLayout switchMode = (LinearLayout) headerView;
        View overlayView = (View) ContainerFactories.overlayContainer.invoke(ViewTreeHelper.wrap(ViewTreeHelper.contextOf(root), 0));
        OverlayContainerView overlay = (OverlayContainerView) overlayView;
        Context context4 = overlay.getContext();
        s8_2.g(context4, "context");
        PerformersController listController = this.controller;
        // items is passed on as the list's decorations.
        List decorations = a0.e_2.K(this.items);
        RecyclerLayout recyclerLayout = new RecyclerLayout(context4, null, listController, decorations, 50);
        recyclerLayout.getView();
        ViewTreeHelper.add(overlay, recyclerLayout.getView());
        // On list scroll, the header moves with TOP and the bottom bar, if there is one, with
        // BOTTOM.
        eh.h_2[] backgroundLayouts = new eh.h_2[1];
        VerticalPosition staticUpPosition = VerticalPosition.TOP;
        backgroundLayouts[0] = new eh.h_2<>(switchMode, staticUpPosition);
        Map map = v_2.F(backgroundLayouts);
        BottomBar dynamicUpView = this.bottomView;
        if (dynamicUpView != null) {
            map.put(dynamicUpView, VerticalPosition.BOTTOM);
        }
        ViewExtensionsKt.liftViewsOnScroll(recyclerLayout.getRecyclerView(), map, null, null, 30);
        EpoxyRecyclerView epoxyRecyclerView = recyclerLayout.getRecyclerView();
        Context context5 = overlay.getContext();
        s8_2.d(context5, "context");
        // 24dp of bottom spacing on the list.
        LatLngMapper.setBottomSpacing(epoxyRecyclerView, ContextDensityHelper.dip(context5, 24));
        listLayout = recyclerLayout;
        // The indicator strip is 40dp wide, full height, at gravity 8388613 (Gravity.END).
        View indicatorView = ViewTreeHelper.create(ViewTreeHelper.wrap(ViewTreeHelper.contextOf(overlay), 0), yc.j_2.class);
        yc.j_2 indicator = (yc.j_2) indicatorView;
        indicator.setTextColor(GeneralUtils.toColorStateList(ViewClicks.getColor(indicator, R.color.secondary), null, 62));
        indicator.setTextAppearanceRes(R.style.FastScrollerIndicator);
        ViewTreeHelper.add(overlay, indicatorView);
        Context context6 = overlay.getContext();
        s8_2.d(context6, "context");
        int indicatorWidth = ContextDensityHelper.dip(context6, 40);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(indicatorWidth, -1);
        layoutParams2.gravity = 8388613;
        indicatorView.setLayoutParams(layoutParams2);
        // fastScrollerView must be assigned before setupWithFastScroller below, because
        // getFastScrollerView throws while it is unset.
        this.fastScrollerView = indicator;
        View scrollerView = ViewTreeHelper.create(ViewTreeHelper.wrap(ViewTreeHelper.contextOf(overlay), 0), yc.b_2.class);
        yc.b_2 scroller = (yc.b_2) scrollerView;
        scroller.setupWithFastScroller(getFastScrollerView());
        scroller.setThumbColor(GeneralUtils.toColorStateList(ViewClicks.getColor(scroller, R.color.secondary), null, 62));
        Context context7 = scroller.getContext();
        s8_2.g(context7, "context");
        scroller.setTextColor(ViewExtensionsKt.pickContrastColor(context7));
        ViewTreeHelper.add(overlay, scrollerView);
        Context context8 = overlay.getContext();
        s8_2.d(context8, "context");
        int scrollerWidth = ContextDensityHelper.dip(context8, 40);
        // The scroller is also at END, with a 40dp end margin, so it sits just left of the 40dp
        // indicator strip instead of over it.
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(scrollerWidth, -1);
        layoutParams3.gravity = 8388613;
        Context context9 = overlay.getContext();
        s8_2.d(context9, "context");
        layoutParams3.setMarginEnd(ContextDensityHelper.dip(context9, 40));
        scrollerView.setLayoutParams(layoutParams3);
        // Children added to the overlay later draw above earlier ones: list, then indicator, then
        // scroller.
        ViewTreeHelper.add(root, overlayView);
        ViewTreeHelper.add(scope, rootView);
        return (LinearLayout) rootView;
    }

    /**
     * Throws if createView has not run yet.
     */
    public final RecyclerLayout getListLayout() {
        RecyclerLayout recyclerLayout = this.listLayout;
        if (recyclerLayout == null) {
            s8_2.s("listLayout");
            throw null;
        }
        return recyclerLayout;
    }

    public final yc.j_2 getFastScrollerView() {
        yc.j_2 scrollerView = this.fastScrollerView;
        if (scrollerView == null) {
            s8_2.s("fastScrollerView");
            throw null;
        }
        return scrollerView;
    }

    /**
     * Calls onFilterClick on every tap of the filter icon.
     */
    private final class FilterClickAction extends sh.k_2 implements rh.l_2 {
        public FilterClickAction() {
            super(1);
        }

        @Override
        public final Object invoke(Object p1) {
            s8_2.h((View) p1, "it");
            onFilterClick.b();
            return o_2.a;
        }
    }
}
