/*
 * Builds the performers screen. A vertical root holds a header and an overlay. The header has a
 * toolbar with a filter icon and a horizontal tags strip driven by tagsController. The overlay is
 * a frame holding the performers list driven by controller, with a fast-scroll indicator and its
 * thumb along the end edge. Scrolling the list lifts the header toward the top and, when one is
 * given, the bottom navigation toward the bottom. Tapping the filter icon runs onFilterClick. The
 * view fields are assigned during createView, and the two getters throw if read before then.
 */
package app.performers;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.util.GeneralUtils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.screens.performers.PerformersController;
import cz.alrenex.a4e.screens.performers.tags.TagsFilterController;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.DimensionsKt;


import kotlin.Unit;

import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

import app.ui.layouts.RecyclerLayout;
import app.ui.layouts.ToolbarLayout;
import app.ui.layouts.UiComponent;

import org.jetbrains.anko.CustomViewPropertiesKt;

import app.ui.layouts.UiComponentsKt;


import app.ui.VerticalPosition;
import app.ui.ViewExtensionsKt;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.AnkoContext;


import org.jetbrains.anko.Sdk25ListenersKt;

import org.jetbrains.anko.internals.AnkoInternals;

public final class PerformersLayout extends UiComponent {
    /**
     * Drives the main performers list inside the RecyclerLayout.
     */
    public final PerformersController controller;
    /**
     * May be null. In that case only the header is lifted while the list scrolls.
     */
    public final BottomNavigationView bottomView;
    /**
     * The single decoration applied to the performers list, wrapped in a one-element list for
     * RecyclerLayout.
     */
    public final RecyclerView.ItemDecoration items;
    /**
     * Drives the horizontal tags strip in the header.
     */
    public final TagsFilterController tagsController;
    /**
     * Invoked by FilterClickAction on each tap of the filter icon.
     */
    public final kotlin.jvm.functions.Function0<Unit> onFilterClick;
    public RecyclerLayout listLayout;
    /**
     * Holds the horizontal tags strip, not the performers list. The performers list is reached
     * through getListLayout().getRecyclerView().
     */
    public EpoxyRecyclerView recyclerView;
    /**
     * Set once the icon is added to the toolbar, so outside code can reach it after createView.
     */
    public ImageView filterButton;
    /**
     * Read through getFastScrollerView, which the thumb setup in createView also relies on.
     */
    public com.reddit.indicatorfastscroll.FastScrollerView fastScrollerView;

    public PerformersLayout(Context context, PerformersController controller, BottomNavigationView bottomView,
            RecyclerView.ItemDecoration items, TagsFilterController tagsController, kotlin.jvm.functions.Function0<Unit> onFilterClick) {
        super(context);
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(tagsController, "tagsController");
        this.controller = controller;
        this.bottomView = bottomView;
        this.items = items;
        this.tagsController = tagsController;
        this.onFilterClick = onFilterClick;
    }

    @Override
    public final View createView(AnkoContext<? extends Context> scope) {
        // The vertical factory is used for both the root and the header, so each stacks its
        // children top to bottom.
        kotlin.jvm.functions.Function1 linearContainer = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        View rootView = (View) linearContainer.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(scope), 0));
        _LinearLayout root = (_LinearLayout) rootView;
        View headerView = (View) linearContainer.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        _LinearLayout header = (_LinearLayout) headerView;
        // With clipping to padding turned off, the header's children may draw into its padding
        // area.
        header.setClipToPadding(false);
        CustomViewPropertiesKt.setBackgroundColorResource(header, R.color.background);
        // The toolbar comes from a separate ToolbarLayout component created with the header's
        // context.
        UiComponent toolbarLayout = UiComponentsKt.createComponent(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(header), 0), ToolbarLayout.class);
        // The component's view is requested before getToolbar and requested again when the
        // component is added to the header.
        toolbarLayout.getView();
        Toolbar toolbar = ((ToolbarLayout) toolbarLayout).getToolbar();
        View filterView = (View) $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(toolbar), 0));
        ImageView filterIcon = (ImageView) filterView;
        // Toolbar.LayoutParams are used because the icon is a direct child of the Toolbar.
        ViewGroup.MarginLayoutParams layoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Context context = filterIcon.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The 8dp end margin keeps the icon off the toolbar's end edge.
        layoutParams.setMarginEnd(DimensionsKt.dip(context, 8));
        filterIcon.setLayoutParams(layoutParams);
        Context context2 = filterIcon.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "context");
        int padding = DimensionsKt.dip(context2, 8);
        // The 8dp padding widens the touch target by 16dp in each direction on top of the icon's
        // own size.
        filterIcon.setPadding(padding, padding, padding, padding);
        // The borderless ripple from the theme attribute gives tap feedback without a visible box.
        filterIcon.setBackground(app.ui.ViewHelpers.attrDrawable(filterIcon, androidx.appcompat.R.attr.selectableItemBackgroundBorderless));
        FilterClickAction action = new FilterClickAction();
        Sdk25ListenersKt.onClick(filterIcon, action);
        filterIcon.setImageResource(R.drawable.ic_filter);
        // The icon is added to the toolbar itself, so it appears inside the toolbar bar rather
        // than below it.
        AnkoInternals.addView(toolbar, filterView);
        filterButton = (ImageView) filterView;
        // The toolbar component is added first, so it sits above the tags strip inside the header.
        AnkoInternals.addView(header, toolbarLayout.getView());
        Context tagsContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(header), 0);
        // Tags strip scrolls horizontally (orientation 0) with 12dp spacing. It starts GONE
        // and takes no space until shown.
        EpoxyRecyclerView tagsList = new EpoxyRecyclerView(tagsContext, null, 0);
        Context managerContext = tagsList.getContext();
        tagsList.setLayoutManager(new LinearLayoutManager(managerContext, 0, false));
        Context context3 = tagsList.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context3, "context");
        CustomViewPropertiesKt.setHorizontalPadding(tagsList, DimensionsKt.dip(context3, 12));
        tagsList.setVisibility(View.GONE);
        // The strip's content comes entirely from tagsController. The view is created here but not
        // filled.
        tagsList.setController(tagsController);
        AnkoInternals.addView(header, tagsList);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 4dp bottom margin separates the tags strip from the edge of the header.
        layoutParams1.bottomMargin = org.jetbrains.anko.DimensionsKt.dip(header.getContext(), 4);
        tagsList.setLayoutParams(layoutParams1);
        // The field now refers to the tags strip. See the recyclerView field note.
        recyclerView = tagsList;
        AnkoInternals.addView(root, headerView);
        // The header is kept as a LinearLayout so it can be the view lifted toward the top while
        // the list scrolls.
        LinearLayout switchMode = (LinearLayout) headerView;
        // A FrameLayout overlays its children in the order they are added: the list first, then
        // the indicator, then the thumb on top.
        View overlayView = (View) $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        _FrameLayout overlay = (_FrameLayout) overlayView;
        Context context4 = overlay.getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "context");
        PerformersController listController = this.controller;
        List decorations = kotlin.collections.CollectionsKt.listOf(this.items);
        // The RecyclerLayout wraps the performers list, attached to the main controller and given
        // the single decoration.
        RecyclerLayout recyclerLayout = new RecyclerLayout(context4, null, listController, decorations, 50);
        // The view is built here and then fetched again for addView on the next line.
        recyclerLayout.getView();
        AnkoInternals.addView(overlay, recyclerLayout.getView());
        kotlin.Pair[] backgroundLayouts = new kotlin.Pair[1];
        VerticalPosition staticUpPosition = VerticalPosition.TOP;
        // The header is always lifted, and it is marked TOP.
        backgroundLayouts[0] = new kotlin.Pair<>(switchMode, staticUpPosition);
        Map map = MapsKt.mutableMapOf(backgroundLayouts);
        BottomNavigationView dynamicUpView = this.bottomView;
        if (dynamicUpView != null) {
            // The bottom navigation joins the lifted views only when it was supplied. It is marked
            // BOTTOM.
            map.put(dynamicUpView, VerticalPosition.BOTTOM);
        }
        // The lift behaviour is attached to the performers list, not the tags strip, so only
        // scrolling the main list moves the header and bottom bar.
        ViewExtensionsKt.liftViewsOnScroll(recyclerLayout.getRecyclerView(), map, null, null, 30);
        EpoxyRecyclerView epoxyRecyclerView = recyclerLayout.getRecyclerView();
        Context context5 = overlay.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context5, "context");
        // The list gets 24dp of bottom padding, which is 48px at density 2.0.
        CustomViewPropertiesKt.setBottomPadding(epoxyRecyclerView, DimensionsKt.dip(context5, 24));
        listLayout = recyclerLayout;
        // The indicator strip is 40dp wide, full height, at END.
        View indicatorView = AnkoInternals.initiateView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(overlay), 0), com.reddit.indicatorfastscroll.FastScrollerView.class);
        com.reddit.indicatorfastscroll.FastScrollerView indicator = (com.reddit.indicatorfastscroll.FastScrollerView) indicatorView;
        // The indicator letters use the secondary colour, passed as a colour state list.
        indicator.setTextColor(GeneralUtils.colorStateListOf(androidx.core.content.ContextCompat.getColor(indicator.getContext(), R.color.secondary), null));
        indicator.setTextAppearanceRes(R.style.FastScrollerIndicator);
        AnkoInternals.addView(overlay, indicatorView);
        Context context6 = overlay.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context6, "context");
        // The indicator is 40dp wide and full height, and the gravity set below places it against
        // the end edge.
        int indicatorWidth = DimensionsKt.dip(context6, 40);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(indicatorWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams2.gravity = Gravity.END;
        indicatorView.setLayoutParams(layoutParams2);
        // This must be assigned before the thumb setup below, because getFastScrollerView throws
        // while the field is null.
        this.fastScrollerView = indicator;
        View scrollerView = AnkoInternals.initiateView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(overlay), 0), com.reddit.indicatorfastscroll.FastScrollerThumbView.class);
        com.reddit.indicatorfastscroll.FastScrollerThumbView scroller = (com.reddit.indicatorfastscroll.FastScrollerThumbView) scrollerView;
        // The thumb follows the indicator strip it is linked to here.
        scroller.setupWithFastScroller(getFastScrollerView());
        scroller.setThumbColor(GeneralUtils.colorStateListOf(androidx.core.content.ContextCompat.getColor(scroller.getContext(), R.color.secondary), null));
        Context context7 = scroller.getContext();
        Intrinsics.checkNotNullExpressionValue(context7, "context");
        // The thumb's text colour is chosen by pickContrastColor from the context.
        scroller.setTextColor(ViewExtensionsKt.pickContrastColor(context7));
        AnkoInternals.addView(overlay, scrollerView);
        Context context8 = overlay.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context8, "context");
        int scrollerWidth = DimensionsKt.dip(context8, 40);
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(scrollerWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams3.gravity = Gravity.END;
        Context context9 = overlay.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context9, "context");
        // The 40dp end margin matches the indicator's 40dp width, so the thumb sits just beside
        // the strip instead of over it. At density 2.0, the strip covers the last 80px and the
        // thumb ends 80px from the edge.
        layoutParams3.setMarginEnd(DimensionsKt.dip(context9, 40));
        scrollerView.setLayoutParams(layoutParams3);
        // The overlay goes below the header in the root column.
        AnkoInternals.addView(root, overlayView);
        AnkoInternals.addView(scope, rootView);
        // The returned root is the same view just added to the scope.
        return (LinearLayout) rootView;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before createView has run.
     */
    public final RecyclerLayout getListLayout() {
        RecyclerLayout recyclerLayout = this.listLayout;
        if (recyclerLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listLayout");
            throw null;
        }
        return recyclerLayout;
    }

    /**
     * Throws UninitializedPropertyAccessException until createView assigns the field.
     */
    public final com.reddit.indicatorfastscroll.FastScrollerView getFastScrollerView() {
        com.reddit.indicatorfastscroll.FastScrollerView scrollerView = this.fastScrollerView;
        if (scrollerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fastScrollerView");
            throw null;
        }
        return scrollerView;
    }

    /**
     * An inner class, so it reaches the outer layout's onFilterClick. Apart from the non-null
     * check, it does not use the tapped view.
     */
    private final class FilterClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public FilterClickAction() {
            super(1);
        }

        @Override
        public final Object invoke(Object p1) {
            Intrinsics.checkNotNullParameter((View) p1, "it");
            onFilterClick.invoke();
            return Unit.INSTANCE;
        }
    }
}
