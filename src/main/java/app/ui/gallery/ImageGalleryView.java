/*
 * Builds, with Anko view factories, a collapsing-header screen: a CoordinatorLayout whose
 * AppBarLayout holds an image ViewPager with a page indicator, a title and subtitle sheet and a
 * pinned toolbar, plus a floating action button anchored to that sheet and an Epoxy-driven list
 * that scrolls beneath the app bar. createView must run before any other member is used, because
 * it is what assigns the view fields that setTitles and the getters read. Until then those fields
 * are null, and each of those methods throws an uninitialized-property exception. Callers reach
 * the pager through getImagesPager and set the header text through setTitles.
 */
package app.ui.gallery;

import app.util.ColorExt;
import org.jetbrains.anko.CustomViewPropertiesKt;
import app.ui.TextStyles;
import kotlin.text.StringsKt;
import app.ui.ToolbarMetrics;
import app.ui.ViewHelpers;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rd.animation.type.AnimationType;

import kotlin.jvm.internal.Intrinsics;


import com.airbnb.epoxy.EpoxyController;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.greencopper.coloursofostrava.R;

import org.jetbrains.anko.design.$$Anko$Factories$DesignViewGroup;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import cz.alrenex.a4e.utils.AnchoredVisibilityBehaviour;


import app.ui.VerticalPosition;
import app.ui.ViewExtensionsKt;

import kotlin.jvm.functions.Function1;

import com.rd.PageIndicatorView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import app.ui.layouts.RecyclerLayout;
import app.ui.layouts.UiComponent;


import org.jetbrains.anko.support.v4.$$Anko$Factories$SupportV4View;


import kotlin.jvm.internal.Lambda;


import app.toolbar.ToolbarFactory;
import app.toolbar.ToolbarView;

import org.jetbrains.anko.DimensionsKt;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.AnkoContext;

import org.jetbrains.anko.internals.AnkoInternals;

import app.sessions.view.CircleIconButton;
import app.sessions.view.TopInsetMeasureLayout;

public final class ImageGalleryView extends UiComponent {
    /**
     * Height in pixels of the image area: 240 dp converted with the constructor context's density,
     * e.g. 480 px at density 2. It sizes the pager frame and is also the top margin that places
     * the title sheet directly below that frame.
     */
    public final int peekHeight;

    /**
     * This field and the view fields below stay null until createView assigns them; read them
     * through the getters, which throw while a field is still unset.
     */
    public AppBarLayout appBarLayout;

    public ViewPager viewPagerImages;

    /**
     * The two titles always receive the same text from setTitles: one sits in the expanded sheet,
     * the other in the toolbar.
     */
    public TextView txtTitleCollapsed;
    public TextView txtTitleExpanded;
    public TextView txtSubtitle;

    public View divider;

    /**
     * Built in createView with the shared 8 dp elevation and anchored to the title sheet.
     */
    public CircleIconButton actionButton;

    /**
     * Handed unchanged, with itemDecorations, to the RecyclerLayout that createView builds.
     */
    public final EpoxyController controller;
    public final List<RecyclerView.ItemDecoration> itemDecorations;

    /**
     * When non-null, createView registers it with liftViewsOnScroll at VerticalPosition.BOTTOM
     * against the list's scrolling.
     */
    public final BottomNavigationView initialImage;

    /**
     * Only controller is checked for null here; itemDecorations and initialImage are stored as
     * given, and createView tests initialImage for null before using it.
     */
    public ImageGalleryView(Context context, EpoxyController controller, List itemDecorations, BottomNavigationView initialImage) {
        super(context);
        this.peekHeight = DimensionsKt.dip(context, 240);
        Intrinsics.checkNotNullParameter(controller, "controller");
        this.controller = controller;
        this.itemDecorations = itemDecorations;
        this.initialImage = initialImage;
    }

    /**
     * Assembles the hierarchy top-down. Each child is created in its parent's wrapped context,
     * configured, added with AnkoInternals.addView and only then given layout params of its
     * parent's type. The method ends by adding the root to ui and returning it.
     */
    @Override
    public final View createView(final AnkoContext<? extends Context> ui) {
        View root = (View) $$Anko$Factories$DesignViewGroup.INSTANCE.getCOORDINATOR_LAYOUT().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));
        CoordinatorLayout rootLayout = (CoordinatorLayout) root;
        rootLayout.setFitsSystemWindows(true);

        View appBarView = (View) $$Anko$Factories$DesignViewGroup.INSTANCE.getAPP_BAR_LAYOUT().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(rootLayout), 0));
        AppBarLayout appBarContainer = (AppBarLayout) appBarView;
        appBarContainer.setFitsSystemWindows(true);

        // Fills the collapsing toolbar: image pager, title sheet, divider and toolbar
        final class CollapsingToolbarContent extends Lambda implements Function1 {
            /**
             * Receives the TopInsetMeasureLayout built in createView and adds four children in
             * this order: image frame, title sheet, divider, toolbar. The toolbar, added last, is
             * drawn on top of the others. The method writes the viewPagerImages, txtTitleExpanded,
             * txtSubtitle, divider and txtTitleCollapsed fields of the enclosing view.
             */
            @Override
            public final Object invoke(Object param) {
                TopInsetMeasureLayout collapsingLayout = (TopInsetMeasureLayout) param;
                Intrinsics.checkNotNullParameter(collapsingLayout, "$this$fixedCollapsingToolbarLayout");
                // With transparent scrims and no built-in title, the collapsing layout neither
                // tints the image nor draws a title of its own; the sheet and the toolbar carry
                // their own TextViews.
                collapsingLayout.setContentScrimColor(0);
                collapsingLayout.setStatusBarScrimColor(0);
                collapsingLayout.setTitleEnabled(false);

                // This frame stacks pager, gradient and indicator; each one is added after the
                // previous one, so it is drawn on top of it.
                View imageFrame = (View) $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(
                        AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(collapsingLayout), 0));
                _FrameLayout overlay = (_FrameLayout) imageFrame;
                overlay.setFitsSystemWindows(true);

                View pagerView = (View) $$Anko$Factories$SupportV4View.INSTANCE.getVIEW_PAGER().invoke(
                        AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(overlay), 0));
                AnkoInternals.INSTANCE.addView(overlay, pagerView);
                ViewPager viewPager = (ViewPager) pagerView;
                viewPager.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                // Must be assigned here, before the indicator below calls getImagesPager, which
                // would otherwise throw.
                viewPagerImages = viewPager;

                Function1 viewCreator = $$Anko$Factories$Sdk25View.INSTANCE.getVIEW();
                View backgroundGradient = (View) viewCreator.invoke(
                        AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(overlay), 0));
                // BOTTOM_TOP puts the first colour at the bottom. With three evenly spaced stops,
                // the bottom half stays clear and the shade from ColorExt.withAlpha on opaque
                // black fades in over the top half, behind the toolbar.
                backgroundGradient.setBackground(
                        new GradientDrawable(
                                GradientDrawable.Orientation.BOTTOM_TOP,
                                new int[]{
                                        0x00000000,
                                        0x00000000,
                                        ColorExt.withAlpha(0xFF000000, 50)
                                }
                        )
                );
                AnkoInternals.INSTANCE.addView(overlay, backgroundGradient);
                backgroundGradient.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));

                View indicatorView = AnkoInternals.INSTANCE.initiateView(
                        AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(overlay), 0), PageIndicatorView.class);
                PageIndicatorView imageIndicator = (PageIndicatorView) indicatorView;
                imageIndicator.setUnselectedColor(ViewHelpers.color(imageIndicator, R.color.textSecondary));
                imageIndicator.setSelectedColor(ViewHelpers.color(imageIndicator, R.color.secondary));
                imageIndicator.setAnimationType(AnimationType.NONE);
                Context indicatorContext = imageIndicator.getContext();
                Intrinsics.checkNotNullExpressionValue(indicatorContext, "context");
                imageIndicator.setRadius(DimensionsKt.dip(indicatorContext, 1.5f));
                // Starts with zero dots and is then bound to the pager assigned above.
                imageIndicator.setCount(0);
                imageIndicator.setViewPager(getImagesPager());
                AnkoInternals.INSTANCE.addView(overlay, indicatorView);
                // Wraps its content and sits bottom-centre, with a 12 dp margin on every side.
                FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(-2, -2);
                indicatorParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                int margin = DimensionsKt.dip(overlay, 12);
                indicatorParams.leftMargin = margin;
                indicatorParams.rightMargin = margin;
                indicatorParams.topMargin = margin;
                indicatorParams.bottomMargin = margin;
                indicatorView.setLayoutParams(indicatorParams);

                AnkoInternals.INSTANCE.addView(collapsingLayout, imageFrame);
                // The image frame is exactly peekHeight tall and moves with parallax while the
                // header collapses.
                CollapsingToolbarLayout.LayoutParams params =
                        new CollapsingToolbarLayout.LayoutParams(-1, peekHeight);
                // parallax collapse mode
                params.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX);
                imageFrame.setLayoutParams(params);

                View appBarSheetView = (View) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(
                        AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(collapsingLayout), 0));
                _LinearLayout sheet = (_LinearLayout) appBarSheetView;
                // createView later uses this id as the action button's anchor, so the button's
                // position depends on it.
                sheet.setId(R.id.app_bar_sheet);
                Context sheetContext = sheet.getContext();
                Intrinsics.checkNotNullExpressionValue(sheetContext, "context");
                int padding = DimensionsKt.dip(sheetContext, 16);
                sheet.setPadding(padding, padding, padding, padding);
                CustomViewPropertiesKt.setBackgroundColorResource(sheet, R.color.box);

                Function1 textViewCreator = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW();
                View titleExpandedView = (View) textViewCreator.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(sheet), 0));
                TextStyles.applyTitleStyle((TextView) titleExpandedView);
                AnkoInternals.INSTANCE.addView(sheet, titleExpandedView);
                txtTitleExpanded = (TextView) titleExpandedView;

                View subtitleView = (View) textViewCreator.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(sheet), 0));
                TextView subtitleText = (TextView) subtitleView;
                TextStyles.applySubtitleStyle(subtitleText);
                // Stays hidden until setTitles receives a subtitle with non-whitespace text.
                subtitleText.setVisibility(View.GONE);
                AnkoInternals.INSTANCE.addView(sheet, subtitleView);
                txtSubtitle = (TextView) subtitleView;

                AnkoInternals.INSTANCE.addView(collapsingLayout, appBarSheetView);
                // A topMargin of peekHeight places the sheet just below the image frame, since
                // both are children of the same FrameLayout-based collapsing layout; with
                // peekHeight at 480 px the sheet's top edge is at y = 480.
                FrameLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams(-1, -2);
                layoutParams.topMargin = peekHeight;
                appBarSheetView.setLayoutParams(layoutParams);

                // Reuses the plain View factory to make a box-coloured view that matches the
                // collapsing layout in both directions; it is added after the sheet and before the
                // toolbar.
                View dividerView = (View) viewCreator.invoke(
                        AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(collapsingLayout), 0));
                CustomViewPropertiesKt.setBackgroundColorResource(dividerView, R.color.box);
                AnkoInternals.INSTANCE.addView(collapsingLayout, dividerView);
                dividerView.setLayoutParams(new CollapsingToolbarLayout.LayoutParams(-1, -1));
                divider = dividerView;

                // The toolbar is inflated in a context themed with R.style.ToolbarTheme and given
                // a transparent background, so the image shows through it while the header is
                // expanded.
                View toolbarView = (View) ToolbarFactory.toolbarCreator.invoke(
                        AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(collapsingLayout), R.style.ToolbarTheme));
                ToolbarView topBar = (ToolbarView) toolbarView;
                topBar.setId(R.id.toolbar);
                topBar.setBackgroundColor(0);

                View textView = (View) textViewCreator.invoke(
                        AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(topBar), 0));
                TextView titleCollapsed = (TextView) textView;
                TextStyles.applyTitleStyle(titleCollapsed);
                titleCollapsed.setMaxLines(1);
                titleCollapsed.setEllipsize(TextUtils.TruncateAt.END);
                // The collapsed title starts fully transparent; setTitles sets its text but never
                // changes its alpha.
                titleCollapsed.setAlpha(0.0f);
                AnkoInternals.INSTANCE.addView(topBar, textView);
                TextView textView1 = (TextView) textView;
                Toolbar.LayoutParams titleParams = new Toolbar.LayoutParams(-2, -2);
                titleParams.gravity = Gravity.CENTER_VERTICAL;
                Context topBarContext = topBar.getContext();
                Intrinsics.checkNotNullExpressionValue(topBarContext, "context");
                // A 16 dp end margin keeps the single-line, end-ellipsized title away from the
                // toolbar's end edge.
                titleParams.setMarginEnd(DimensionsKt.dip(topBarContext, 16));
                textView1.setLayoutParams(titleParams);
                txtTitleCollapsed = textView1;

                AnkoInternals.INSTANCE.addView(collapsingLayout, toolbarView);
                // The toolbar is pinned at ToolbarMetrics.height, read from ui's context, so it
                // stays at the top while the rest of the header collapses under it.
                int toolbarHeight = ToolbarMetrics.height(ui.getCtx());
                CollapsingToolbarLayout.LayoutParams toolbarParams =
                        new CollapsingToolbarLayout.LayoutParams(-1, toolbarHeight);
                // pinned collapse mode
                toolbarParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
                toolbarView.setLayoutParams(toolbarParams);
                return Unit.INSTANCE;
            }

            public CollapsingToolbarContent() {
                super(1);
            }
        }

        CollapsingToolbarContent collapsingContent = new CollapsingToolbarContent();
        Context collapsingContext = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(appBarContainer), 0);
        // The collapsing layout is filled by the lambda before it is added to the app bar.
        View layout = new TopInsetMeasureLayout(collapsingContext);
        collapsingContent.invoke(layout);
        AnkoInternals.INSTANCE.addView(appBarContainer, layout);
        // SCROLL together with EXIT_UNTIL_COLLAPSED lets the header scroll away with the list
        // until only its collapsed height, kept by the pinned toolbar, remains.
        AppBarLayout.LayoutParams scrollParams = new AppBarLayout.LayoutParams(-1, -2);
        // scroll and exit until collapsed
        scrollParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        layout.setLayoutParams(scrollParams);

        AnkoInternals.INSTANCE.addView(rootLayout, appBarView);
        AppBarLayout appBar = (AppBarLayout) appBarView;
        appBar.setLayoutParams(new CoordinatorLayout.LayoutParams(-1, -2));
        this.appBarLayout = appBar;

        // Both colours are resolved from rootLayout's resources and passed to the CircleIconButton
        // constructor.
        int boxColor = ViewHelpers.color(rootLayout, R.color.box);
        int secondaryColor = ViewHelpers.color(rootLayout, R.color.secondary);
        FloatingButtonElevation elevation = FloatingButtonElevation.INSTANCE;
        Intrinsics.checkNotNullParameter(elevation, "init");
        Context buttonContext = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(rootLayout), 0);
        CircleIconButton button = new CircleIconButton(buttonContext, boxColor, secondaryColor);
        // Applies the shared 8 dp elevation before the button is attached.
        elevation.invoke(button);
        AnkoInternals.INSTANCE.addView(rootLayout, button);
        Context widthContext = rootLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(widthContext, "context");
        int buttonWidth = DimensionsKt.dip(widthContext, 56);
        Context heightContext = rootLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(heightContext, "context");
        int buttonHeight = DimensionsKt.dip(heightContext, 56);
        // The button is 56 × 56 dp and is placed at the top-end of the title sheet
        // (R.id.app_bar_sheet), 16 dp from the right edge. AnchoredVisibilityBehaviour is
        // installed as its coordinator behaviour.
        CoordinatorLayout.LayoutParams buttonParams = new CoordinatorLayout.LayoutParams(buttonWidth, buttonHeight);
        buttonParams.setAnchorId(R.id.app_bar_sheet);
        buttonParams.anchorGravity = Gravity.TOP | Gravity.END;
        Context marginContext = rootLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(marginContext, "context");
        buttonParams.rightMargin = DimensionsKt.dip(marginContext, 16);
        buttonParams.setBehavior(new AnchoredVisibilityBehaviour());
        button.setLayoutParams(buttonParams);
        actionButton = button;

        Context recyclerContext = rootLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(recyclerContext, "context");
        // Builds the list around controller and itemDecorations; its view is what gets added to
        // the coordinator.
        RecyclerLayout recyclerLayout = new RecyclerLayout(recyclerContext, null, controller, itemDecorations, 50);
        recyclerLayout.getView();
        AnkoInternals.INSTANCE.addView(rootLayout, recyclerLayout.getView());
        // Only when initialImage was supplied: liftViewsOnScroll ties it, at
        // VerticalPosition.BOTTOM, to the recycler's scrolling.
        if (initialImage != null) {
            ViewExtensionsKt.liftViewsOnScroll(
                    recyclerLayout.getRecyclerView(),
                    MapsKt.mapOf(
                            new Pair<>(
                                    initialImage,
                                    VerticalPosition.BOTTOM
                            )
                    ),
                    null,
                    null,
                    30
            );
        }
        View recyclerView = recyclerLayout.getView();
        // ScrollingViewBehavior lays the list out below the AppBarLayout and passes its nested
        // scrolls to it, which is what drives the collapse.
        CoordinatorLayout.LayoutParams recyclerParams = new CoordinatorLayout.LayoutParams(-1, -2);
        recyclerParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        recyclerView.setLayoutParams(recyclerParams);
        // The root is attached to ui only after the whole tree has been built.
        AnkoInternals.INSTANCE.addView(ui, root);
        return (CoordinatorLayout) root;
    }

    /**
     * Writes the same title into the expanded and the collapsed TextViews. The subtitle is shown
     * only when it has non-whitespace text: null or "  " makes it GONE, while "Live" makes it
     * VISIBLE. Throws if createView has not run, because the TextViews are still null.
     */
    public final void setTitles(CharSequence title, CharSequence subtitle) {
        TextView textView = this.txtTitleExpanded;
        if (textView != null) {
            textView.setText(title);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("txtTitleExpanded");
            throw null;
        }
        textView = this.txtTitleCollapsed;
        if (textView != null) {
            textView.setText(title);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("txtTitleCollapsed");
            throw null;
        }
        TextView subtitleText = this.getSubtitleView();
        subtitleText.setText(subtitle);
        subtitleText.setVisibility(subtitle == null || StringsKt.isBlank(subtitle) ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns the button built in createView, or throws if createView has not run.
     */
    public final CircleIconButton getActionButton() {
        CircleIconButton circleIconButton = this.actionButton;
        if (circleIconButton != null) {
            return circleIconButton;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("actionButton");
            throw null;
        }
    }

    /**
     * Returns the app bar assigned in createView, or throws before that.
     */
    public final AppBarLayout getAppBarLayout() {
        AppBarLayout appBarLayout = this.appBarLayout;
        if (appBarLayout != null) {
            return appBarLayout;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appBarLayout");
            throw null;
        }
    }

    /**
     * Returns the subtitle view created in createView; setTitles also uses it, so it throws in the
     * same case.
     */
    public final TextView getSubtitleView() {
        TextView textView = this.txtSubtitle;
        if (textView != null) {
            return textView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("txtSubtitle");
            throw null;
        }
    }

    /**
     * Returns the image pager created in createView; the page indicator's setup in createView
     * already depends on it.
     */
    public final ViewPager getImagesPager() {
        ViewPager param = this.viewPagerImages;
        if (param != null) {
            return param;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerImages");
            throw null;
        }
    }
}
