package app.screen;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import app.ui.DividerDecorations;
import app.ui.ItemDividerDecider;
import app.ui.gallery.ImageGalleryView;

import appbar.TopBar;

import checks.NullChecks;

import com.airbnb.epoxy.m_2;
import com.google.android.material.appbar.AppBarLayout;

import common.DateFormatter;

import cz.alrenex.a4e.screens.main.MainActivity;

import decoration.DividerDecoration;

import display.ScreenMetrics;

import navigation.BottomBar;

import player.VideoPlayer;

import units.ContextDensityHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class BaseVideoFragment<T extends m_2> extends BaseToolbarFragment {
    public static final int DEFAULT_KEY = 0;
    public final AppBarOffsetListener offsetListener;
    public int initialState;
    public ImageGalleryView layout;
    public final LinkedHashMap<String, VideoPlayer> players;
    public final boolean supportsOffset;

    public BaseVideoFragment() {
        this.offsetListener = new AppBarOffsetListener(this);
        this.initialState = 1;
        this.supportsOffset = true;
        players = new LinkedHashMap<>();
    }

    public abstract T createController();

    @Override
    public final String getTitleText() {
        return "";
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameter(layoutInflater, "inflater");
        Context context = o0();
        T controller = createController();
        DividerDecoration[] decorations = new DividerDecoration[6];
        decorations[0] = DividerDecorations.headerDecoration(this, createController());
        decorations[1] = DividerDecorations.groupDecoration(this, createController());
        T dividerController = createController();
        NullChecks.checkParameter(dividerController, "controller");
        DividerDecoration.Builder builder = DividerDecorations.dividerBuilder(this);
        builder.decider = new ItemDividerDecider(dividerController);
        builder.inset(ContextDensityHelper.dpToPx(m0(), 16));
        builder.enabled = true;
        decorations[2] = builder.build();
        decorations[3] = DividerDecorations.sectionDecoration(this, createController());
        decorations[4] = DividerDecorations.spacingDecoration(this, createController(), 0, 0, 12);
        decorations[5] = DividerDecorations.footerDecoration(this, createController());
        List<? extends DividerDecoration> decorationList = DateFormatter.listOf(decorations);
        FragmentActivity activity = j();
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        BottomBar bottomBar = mainActivity != null ? mainActivity.getBottomNavigationView() : null;
        layout = new ImageGalleryView(context, controller, decorationList, bottomBar);
        return layout.getRoot();
    }

    public final void registerPlayer(String videoId, VideoPlayer player) {
        NullChecks.checkParameter(videoId, "videoId");
        NullChecks.checkParameter(player, "player");
        synchronized (players) {
            players.put(videoId, player);
        }
    }

    @Override
    public final void makeStatusBarTransparent() {
        Activity activity = j();
        Window window = activity != null ? activity.getWindow() : null;
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if ((window != null ? window.getDecorView() : null) != null) {
            int totalScrollRange = getLayout().getAppBarLayout().getTotalScrollRange();
            int statusBarHeight = ScreenMetrics.statusBarHeight(o0());
            View toolbar = getToolbar();
            NullChecks.checkNotNull(toolbar);
            int height = statusBarHeight + totalScrollRange - (toolbar.getHeight() / 2);
        }
        if (window != null) {
            window.setAttributes(attributes);
        }
        if (window != null) {
            window.setStatusBarColor(0);
        }
    }

    public final void unregisterPlayer(String videoId) {
        NullChecks.checkParameter(videoId, "videoId");
        synchronized (players) {
            players.remove(videoId);
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            synchronized (players) {
                Iterator it = players.values().iterator();
                while (it.hasNext()) {
                    ((VideoPlayer) it.next()).pause();
                }
            }
        }
    }

    // Detaches the offset listener from the app bar.
    @Override
    public final void P() {
        super.P();
        AppBarLayout appBarLayout = getLayout().getAppBarLayout();
        AppBarOffsetListener listener = this.offsetListener;
        ArrayList list = appBarLayout.C;
        if (list != null && listener != null) {
            list.remove(listener);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        ImageGalleryView currentLayout = getLayout();
        currentLayout.getActionButton().setVisibility(8);
        currentLayout.getAppBarLayout().a(offsetListener);
        if (shouldApplyElevation()) {
            applyElevationAnimator(currentLayout);
        }
    }

    public final void applyElevationAnimator(ImageGalleryView galleryView) {
        NullChecks.checkParameter(galleryView, "<this>");
        View appBar = galleryView.getAppBarLayout();
        StateListAnimator animator = new StateListAnimator();
        animator.addState(new int[0], ObjectAnimator.ofFloat(galleryView.getAppBarLayout(), "elevation", new float[]{0.0F, ContextDensityHelper.dpToPx(m0(), 4)}));
        appBar.setStateListAnimator(animator);
    }

    public final ImageGalleryView getLayout() {
        ImageGalleryView imageGalleryView = layout;
        if (imageGalleryView != null) {
            return imageGalleryView;
        }
        NullChecks.throwUninitialized("layout");
        throw null;
    }

    public boolean shouldApplyElevation() {
        return supportsOffset;
    }

    @Override
    public final void onToolbarReady(TopBar topBar, Toolbar toolbar) {
        setupBackNavigation(topBar);
    }
}
