/*
 * UI component that assembles a list screen in code. The root FrameLayout holds a content frame
 * and a hidden ProgressBar. The content frame holds a SwipeRefreshLayout wrapping the
 * EpoxyRecyclerView, plus a hidden frame that the emptyView function fills. FrameLayout draws
 * later children on top, so the empty frame sits over the list and the progress bar over
 * everything. The constructor settles the optional arguments, createView builds the tree through
 * UiComponent's lazy view, and getRecyclerView hands out the list afterwards.
 */
package app.ui.layouts;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;

import kotlin.Unit;

import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;


import kotlin.collections.EmptyList;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.jetbrains.anko.support.v4.$$Anko$Factories$SupportV4View;

import java.util.List;

/**
 * Layout with swipe to refresh & empty view
 */
public final class RecyclerLayout extends UiComponent {
    /**
     * Set by createView; read it through getRecyclerView, which throws before the view exists.
     */
    public EpoxyRecyclerView recyclerView;
    public final EpoxyController controller;
    public final List<RecyclerView.ItemDecoration> itemDecorations;
    /**
     * Called with the empty-view frame so it can add its own children; the default adds none.
     */
    public final Function1<ViewManager, Unit> emptyView;
    /**
     * Always null here, so createView disables pull-to-refresh and attaches no listener.
     */
    public final Function0<Unit> onRefresh;
    /**
     * Attached to the list in createView; a LayoutManager can belong to only one RecyclerView at a
     * time.
     */
    public final RecyclerView.LayoutManager layoutManager;

    /**
     * Bits in {@code defaults} select the default for each optional argument:
     * 2 layout manager, 4 controller, 8 item decorations, 0x10 empty view.
     */
    public RecyclerLayout(Context context, RecyclerView.LayoutManager layoutManager, EpoxyController controller, List itemDecorations, int defaults) {
        super(context);
        // A set bit replaces the passed argument outright, so a value passed along with its bit is
        // ignored. Example: defaults = 2 | 8 = 10 gives a LinearLayoutManager and an empty
        // decoration list, and keeps the passed controller.
        if ((defaults & 2) != 0) {
            layoutManager = new LinearLayoutManager(context);
        }
        if ((defaults & 4) != 0) {
            controller = null;
        }
        if ((defaults & 8) != 0) {
            itemDecorations = EmptyList.INSTANCE;
        }
        // There is no empty-view argument, so the default empty view stands with or without 0x10.
        EmptyViewConfigurer emptyView = EmptyViewConfigurer.INSTANCE;
        // These checks run after the defaults, so a null layout manager or decoration list fails
        // only when its bit is clear.
        Intrinsics.checkNotNullParameter(layoutManager, "manager");
        Intrinsics.checkNotNullParameter(itemDecorations, "itemDecorations");
        Intrinsics.checkNotNullParameter(emptyView, "emptyView");
        this.layoutManager = layoutManager;
        this.controller = controller;
        this.itemDecorations = itemDecorations;
        this.emptyView = emptyView;
        this.onRefresh = null;
    }

    @Override
    public final View createView(AnkoContext<? extends Context> contextHolder) {
        $$Anko$Factories$Sdk25ViewGroup containerFactories = $$Anko$Factories$Sdk25ViewGroup.INSTANCE;
        Function1 creator = $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getFRAME_LAYOUT();
        // Root frame that fills the holder. Each child below is created from its parent's context
        // with theme 0, so no extra theme is wrapped in.
        View view = (View) creator.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(contextHolder), 0));
        _FrameLayout overlayContainerView = (_FrameLayout) view;
        overlayContainerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View view2 = (View) creator.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(overlayContainerView), 0));
        _FrameLayout overlayContainerView2 = (_FrameLayout) view2;
        $$Anko$Factories$SupportV4View swipeRefreshFactories = $$Anko$Factories$SupportV4View.INSTANCE;
        View view3 = (View) $$Anko$Factories$SupportV4View.INSTANCE.getSWIPE_REFRESH_LAYOUT().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(overlayContainerView2), 0));
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view3;
        // Pull-to-refresh is on only when onRefresh is set, and its listener then wraps that
        // function.
        refreshLayout.setEnabled(this.onRefresh != null);
        Function0<Unit> onRefresh = this.onRefresh;
        refreshLayout.setOnRefreshListener(onRefresh != null ? new RefreshListenerAdapter(onRefresh) : null);
        final View view4 = (View) creator.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(refreshLayout), 0));
        final _FrameLayout overlayContainerView3 = (_FrameLayout) view4;
        final View view5 = AnkoInternals.INSTANCE.initiateView(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(overlayContainerView3), 0), EpoxyRecyclerView.class);
        final EpoxyRecyclerView list = (EpoxyRecyclerView) view5;
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setLayoutManager(this.layoutManager);
        // Items may draw into the list's padding and past their own bounds instead of being
        // clipped.
        list.setClipToPadding(false);
        list.setClipChildren(false);
        final EpoxyController controller = this.controller;
        if (controller != null) {
            list.setController(controller);
        }
        // Decorations are added in list order, which is also the order RecyclerView draws them in.
        for (final RecyclerView.ItemDecoration decoration : this.itemDecorations) {
            list.addItemDecoration(decoration);
        }
        // Children are attached inside-out: the list into the inner frame, that frame into the
        // swipe layout, the swipe layout and the empty frame into the content frame, then the
        // content frame and progress bar into the root.
        AnkoInternals.INSTANCE.addView(overlayContainerView3, view5);
        // Stored before the tree reaches the holder, so getRecyclerView works from here on.
        this.recyclerView = list;
        AnkoInternals.INSTANCE.addView(refreshLayout, view4);
        final View contentFrame = (FrameLayout) view4;
        AnkoInternals.INSTANCE.addView(overlayContainerView2, view3);
        ((SwipeRefreshLayout) view3).setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final $$Anko$Factories$Sdk25ViewGroup instance = $$Anko$Factories$Sdk25ViewGroup.INSTANCE;
        final _FrameLayout overlayContainerView4;
        // Empty-view frame, added after the swipe layout so it draws above the list when shown;
        // emptyView fills it before it is attached.
        final _FrameLayout overlayContainerView5 = overlayContainerView4 = (_FrameLayout) $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(overlayContainerView2), 0));
        // The empty-view frame starts hidden and takes no space.
        overlayContainerView5.setVisibility(View.GONE);
        this.emptyView.invoke(overlayContainerView5);
        AnkoInternals.INSTANCE.addView(overlayContainerView2, (View) overlayContainerView4);
        final FrameLayout frameLayout = (FrameLayout) overlayContainerView4;
        AnkoInternals.INSTANCE.addView(overlayContainerView, view2);
        ((FrameLayout) view2).setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        $$Anko$Factories$Sdk25View textViewFactories = $$Anko$Factories$Sdk25View.INSTANCE;
        // Progress bar, the last child of the root, so it draws above the content frame when made
        // visible.
        final View view6 = (View) $$Anko$Factories$Sdk25View.INSTANCE.getPROGRESS_BAR().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(overlayContainerView), 0));
        ((ProgressBar) view6).setVisibility(View.GONE);
        AnkoInternals.INSTANCE.addView(overlayContainerView, view6);
        final ProgressBar progressBar = (ProgressBar) view6;
        // The bar is centred in the root
        // frame.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(layoutParams);
        AnkoInternals.INSTANCE.addView(contextHolder, view);
        return (FrameLayout) view;
    }

    /**
     * Returns the list built by createView; before that it throws
     * UninitializedPropertyAccessException naming the property list.
     */
    public final EpoxyRecyclerView getRecyclerView() {
        EpoxyRecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("list");
            throw null;
        }
        return recyclerView;
    }
}
