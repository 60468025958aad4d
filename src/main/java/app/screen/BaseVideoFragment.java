/*
 * Base fragment for screens that show an Epoxy-driven gallery layout with an app bar and embedded
 * YouTube players. onCreateView builds the ImageGalleryView from a subclass-supplied controller
 * plus six RecyclerView dividers and stores it in layout. Every later method reads layout through
 * getLayout. onViewCreated hides the action button and attaches the app bar offset listener, and
 * onDestroyView removes that listener again. Players are kept in a map keyed by video id under the
 * map's own lock, and all of them are paused when the fragment becomes hidden.
 */
package app.screen;

import kotlin.collections.CollectionsKt;
import app.util.StatusBarUtils;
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

import androidx.appcompat.app.ActionBar;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.epoxy.EpoxyController;
import com.google.android.material.appbar.AppBarLayout;


import cz.alrenex.a4e.screens.main.MainActivity;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;


import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import org.jetbrains.anko.DimensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class BaseVideoFragment<T extends EpoxyController> extends BaseToolbarFragment {
    public static final int DEFAULT_KEY = 0;
    public final AppBarOffsetListener offsetListener;
    public int initialState;
    public ImageGalleryView layout;
    /**
     * Maps each video id to its player. A second registration with the same id replaces the
     * earlier player.
     */
    public final LinkedHashMap<String, YouTubePlayer> players;
    /**
     * Fixed to true in the constructor and returned by the default shouldApplyElevation.
     */
    public final boolean supportsOffset;

    public BaseVideoFragment() {
        this.offsetListener = new AppBarOffsetListener(this);
        this.initialState = 1;
        this.supportsOffset = true;
        players = new LinkedHashMap<>();
    }

    /**
     * Called seven times per onCreateView, once for the view and once per divider, so subclasses
     * must allow repeated calls.
     */
    public abstract T createController();

    @Override
    public final String getTitleText() {
        return "";
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = requireContext();
        // Only this controller drives the gallery content; the dividers below each receive the
        // result of their own createController call.
        T controller = createController();
        RecyclerViewDivider[] decorations = new RecyclerViewDivider[6];
        decorations[0] = DividerDecorations.createSeparatorDivider(this, createController());
        decorations[1] = DividerDecorations.createGroupedDivider(this, createController());
        T dividerController = createController();
        Intrinsics.checkNotNullParameter(dividerController, "controller");
        // The plain divider is assembled by hand so it can use an ItemDividerDecider bound to its
        // own controller for per-item visibility.
        RecyclerViewDivider.Builder builder = DividerDecorations.createPlainDivider(this);
        builder.visibilityManager(new ItemDividerDecider(dividerController));
        // Start and end insets are both 16 dp, converted to pixels against the activity's display
        // metrics.
        builder.inset(DimensionsKt.dip(requireActivity(), 16), DimensionsKt.dip(requireActivity(), 16));
        builder.hideLastDivider();
        decorations[2] = builder.build();
        decorations[3] = DividerDecorations.createCardDivider(this, createController());
        decorations[4] = DividerDecorations.createConfigurableDivider(this, createController(), 0, 0, 12);
        decorations[5] = DividerDecorations.createFooterDivider(this, createController());
        // Divider order in this list follows the array slots 0 to 5.
        List<? extends RecyclerViewDivider> decorationList = CollectionsKt.listOf(decorations);
        FragmentActivity activity = getActivity();
        // The bottom navigation bar is passed only when the host is MainActivity; any other host
        // gives the gallery view null.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        BottomNavigationView bottomBar = mainActivity != null ? mainActivity.getBottomNavigationView() : null;
        layout = new ImageGalleryView(context, controller, decorationList, bottomBar);
        return layout.getView();
    }

    public final void registerPlayer(String videoId, YouTubePlayer player) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(player, "player");
        // Register, unregister and the pause loop all lock on the map, so iteration in
        // onHiddenChanged never overlaps a change to the map.
        synchronized (players) {
            players.put(videoId, player);
        }
    }

    @Override
    public final void makeStatusBarTransparent() {
        Activity activity = getActivity();
        Window window = activity != null ? activity.getWindow() : null;
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if ((window != null ? window.getDecorView() : null) != null) {
            int totalScrollRange = getLayout().getAppBarLayout().getTotalScrollRange();
            int statusBarHeight = StatusBarUtils.getHeight(requireContext());
            View toolbar = getToolbar();
            Intrinsics.checkNotNull(toolbar);
            int height = statusBarHeight + totalScrollRange - (toolbar.getHeight() / 2);
        }
        // Writes back the same attributes object read from the window above.
        if (window != null) {
            window.setAttributes(attributes);
        }
        if (window != null) {
            // Colour 0 is fully transparent ARGB, so the status bar shows the content behind it.
            window.setStatusBarColor(0);
        }
    }

    public final void unregisterPlayer(String videoId) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        synchronized (players) {
            // Removing an id that was never registered leaves the map unchanged.
            players.remove(videoId);
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Players are paused only when the fragment becomes hidden; showing it again does not
        // resume them.
        if (hidden) {
            synchronized (players) {
                Iterator it = players.values().iterator();
                while (it.hasNext()) {
                    ((YouTubePlayer) it.next()).pause();
                }
            }
        }
    }

    // Detaches the offset listener from the app bar.
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // getLayout throws if onCreateView never assigned layout, so this relies on the normal
        // view lifecycle order.
        AppBarLayout appBarLayout = getLayout().getAppBarLayout();
        AppBarOffsetListener listener = this.offsetListener;
        appBarLayout.removeOnOffsetChangedListener(listener);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ImageGalleryView currentLayout = getLayout();
        // 8 is View.GONE, so the action button takes no space.
        currentLayout.getActionButton().setVisibility(8);
        currentLayout.getAppBarLayout().addOnOffsetChangedListener(offsetListener);
        // Subclasses can override shouldApplyElevation to skip the animator; the default returns
        // supportsOffset, which is true.
        if (shouldApplyElevation()) {
            applyElevationAnimator(currentLayout);
        }
    }

    public final void applyElevationAnimator(ImageGalleryView galleryView) {
        Intrinsics.checkNotNullParameter(galleryView, "<this>");
        View appBar = galleryView.getAppBarLayout();
        StateListAnimator animator = new StateListAnimator();
        // The empty state set matches any view state, so this animator gives the app bar an
        // elevation that goes from 0 to 4 dp.
        animator.addState(new int[0], ObjectAnimator.ofFloat(galleryView.getAppBarLayout(), "elevation", new float[]{0.0F, DimensionsKt.dip(requireActivity(), 4)}));
        appBar.setStateListAnimator(animator);
    }

    public final ImageGalleryView getLayout() {
        ImageGalleryView imageGalleryView = layout;
        if (imageGalleryView != null) {
            return imageGalleryView;
        }
        // This call throws, so the throw below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("layout");
        throw null;
    }

    public boolean shouldApplyElevation() {
        return supportsOffset;
    }

    @Override
    public final void onToolbarReady(ActionBar topBar, Toolbar toolbar) {
        setupBackNavigation(topBar);
    }
}
