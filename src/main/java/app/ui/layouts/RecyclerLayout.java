package app.ui.layouts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import checks.NullGuards;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;

import core.UnitValue;

import dslinternal.ViewTreeHelper;

import functions.NullaryFunction;
import functions.UnaryFunction;

import layoutdsl.ContainerFactories;
import layoutdsl.ContextHolder;
import layoutdsl.OverlayContainerView;
import layoutdsl.TextViewFactories;

import listeners.RefreshListenerAdapter;

import lists.EmptyItemList;

import refresh.PullRefreshLayout;

import refreshdsl.SwipeRefreshFactories;

import java.util.List;

/**
 * Layout with swipe to refresh & empty view
 */
public final class RecyclerLayout extends UiComponent {
    public EpoxyRecyclerView recyclerView;
    public final EpoxyController controller;
    public final List<RecyclerView.ItemDecoration> itemDecorations;
    public final UnaryFunction<ViewManager, UnitValue> emptyView;
    public final NullaryFunction<UnitValue> onRefresh;
    public final RecyclerView.LayoutManager layoutManager;

    /**
     * Bits in {@code defaults} select the default for each optional argument:
     * 2 layout manager, 4 controller, 8 item decorations, 0x10 empty view.
     */
    public RecyclerLayout(Context context, RecyclerView.LayoutManager layoutManager, EpoxyController controller, List itemDecorations, int defaults) {
        super(context);
        // A set bit replaces whatever was passed for that argument. For example, defaults = 0x1A
        // (2|8|0x10) keeps the passed controller but replaces the manager, the decorations and the
        // empty view.
        if ((defaults & 2) != 0) {
            layoutManager = new LinearLayoutManager(context);
        }
        if ((defaults & 4) != 0) {
            // With bit 4 set there is no controller, and createView then skips setController.
            controller = null;
        }
        if ((defaults & 8) != 0) {
            itemDecorations = EmptyItemList.INSTANCE;
        }
        EmptyViewConfigurer emptyView;
        if ((defaults & 0x10) != 0) {
            emptyView = EmptyViewConfigurer.INSTANCE;
        } else {
            emptyView = null;
        }
        NullGuards.checkParameter(layoutManager, "manager");
        NullGuards.checkParameter(itemDecorations, "itemDecorations");
        NullGuards.checkParameter(emptyView, "emptyView");
        this.layoutManager = layoutManager;
        this.controller = controller;
        this.itemDecorations = itemDecorations;
        this.emptyView = emptyView;
        // onRefresh is always null here, so createView builds the swipe layout disabled and with
        // no listener.
        this.onRefresh = null;
    }

    @Override
    public final View createView(ContextHolder<? extends Context> contextHolder) {
        ContainerFactories containerFactories = ContainerFactories.INSTANCE;
        ContainerFactories.Creator creator = ContainerFactories.containerCreator;
        // This builds root frame > content frame > (refresh layout > frame > list, hidden
        // empty-view frame). A hidden, centred progress bar is added to the root last.
        View view = (View) creator.invoke(ViewTreeHelper.withTheme(ViewTreeHelper.contextOf(contextHolder), 0));
        OverlayContainerView overlayContainerView = (OverlayContainerView) view;
        overlayContainerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        View view2 = (View) creator.invoke(ViewTreeHelper.withTheme(ViewTreeHelper.contextOf(overlayContainerView), 0));
        OverlayContainerView overlayContainerView2 = (OverlayContainerView) view2;
        SwipeRefreshFactories swipeRefreshFactories = SwipeRefreshFactories.INSTANCE;
        View view3 = (View) SwipeRefreshFactories.swipeRefreshCreator.invoke(ViewTreeHelper.withTheme(ViewTreeHelper.contextOf(overlayContainerView2), 0));
        PullRefreshLayout refreshLayout = (PullRefreshLayout) view3;
        refreshLayout.setEnabled(this.onRefresh != null);
        NullaryFunction<UnitValue> onRefresh = this.onRefresh;
        // A null listener clears any listener the refresh layout already had.
        refreshLayout.setOnRefreshListener(onRefresh != null ? new RefreshListenerAdapter(onRefresh) : null);
        final View view4 = (View) creator.invoke(ViewTreeHelper.withTheme(ViewTreeHelper.contextOf(refreshLayout), 0));
        final OverlayContainerView overlayContainerView3 = (OverlayContainerView) view4;
        final View view5 = ViewTreeHelper.findView(ViewTreeHelper.withTheme(ViewTreeHelper.contextOf(overlayContainerView3), 0), EpoxyRecyclerView.class);
        final EpoxyRecyclerView list = (EpoxyRecyclerView) view5;
        list.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        list.setLayoutManager(this.layoutManager);
        // Turning off padding clipping lets items scroll under the list padding. Turning off child
        // clipping lets items draw outside their bounds.
        list.setClipToPadding(false);
        list.setClipChildren(false);
        final EpoxyController controller = this.controller;
        if (controller != null) {
            list.setController(controller);
        }
        // Decorations are passed to the list in iteration order. An empty list adds none.
        for (final RecyclerView.ItemDecoration decoration : this.itemDecorations) {
            list.i(decoration);
        }
        ViewTreeHelper.addView(overlayContainerView3, view5);
        // The list is stored only here, so getRecyclerView throws until getView has built the
        // layout.
        this.recyclerView = list;
        ViewTreeHelper.addView(refreshLayout, view4);
        final View contentFrame = (FrameLayout) view4;
        // The params are set after the view is attached, so the refresh layout fills the content
        // frame.
        ViewTreeHelper.addView(overlayContainerView2, view3);
        ((PullRefreshLayout) view3).setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        final ContainerFactories instance = ContainerFactories.INSTANCE;
        final OverlayContainerView overlayContainerView4;
        final OverlayContainerView overlayContainerView5 = overlayContainerView4 = (OverlayContainerView) ContainerFactories.containerCreator.invoke(ViewTreeHelper.withTheme(ViewTreeHelper.contextOf(overlayContainerView2), 0));
        // 8 is View.GONE, so the empty-view frame starts hidden and takes no space.
        overlayContainerView5.setVisibility(8);
        // The configured builder adds its content to the hidden frame. The default builder adds
        // nothing.
        this.emptyView.invoke(overlayContainerView5);
        ViewTreeHelper.addView(overlayContainerView2, (View) overlayContainerView4);
        final FrameLayout frameLayout = (FrameLayout) overlayContainerView4;
        ViewTreeHelper.addView(overlayContainerView, view2);
        ((FrameLayout) view2).setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        TextViewFactories textViewFactories = TextViewFactories.INSTANCE;
        // The bar is added to the root after the content frame, so it draws above the list. It
        // starts as GONE.
        final View view6 = (View) TextViewFactories.progressBarCreator.invoke(ViewTreeHelper.withTheme(ViewTreeHelper.contextOf(overlayContainerView), 0));
        ((ProgressBar) view6).setVisibility(8);
        ViewTreeHelper.addView(overlayContainerView, view6);
        final ProgressBar progressBar = (ProgressBar) view6;
        // -2 is WRAP_CONTENT. Gravity 17 is Gravity.CENTER, which centres the bar in the root
        // frame.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        progressBar.setLayoutParams((ViewGroup.LayoutParams) layoutParams);
        ViewTreeHelper.addView(contextHolder, view);
        return (FrameLayout) view;
    }

    public final EpoxyRecyclerView getRecyclerView() {
        EpoxyRecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            // This is reached when getView has not run yet. The helper throws, and throw null only
            // marks this path as ending.
            NullGuards.throwUninitialized("list");
            throw null;
        }
        return recyclerView;
    }
}
