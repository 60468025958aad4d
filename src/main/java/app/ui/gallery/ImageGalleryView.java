package app.ui.gallery;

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

import animation.AnimationType;

import checks.Preconditions;

import colors.ColorUtils;

import com.airbnb.epoxy.m_2;
import com.google.android.material.appbar.AppBarLayout;
import com.greencopper.coloursofostrava.R;

import coordinator.AppBarView;
import coordinator.CoordinatorFactories;
import coordinator.CoordinatorView;

import core.Unit;
import core.ValuePair;

import cz.alrenex.a4e.utils.AnchoredVisibilityBehaviour;

import drawing.Backgrounds;

import app.ui.VerticalPosition;
import app.ui.ViewExtensions;

import functions.Function1;

import indicator.PageIndicator;

import insets.InsetTarget;

import java.util.List;

import app.ui.layouts.RecyclerLayout;
import app.ui.layouts.UiComponent;

import metrics.ToolbarMetrics;

import pager.PagerFactories;

import services.ServiceLocator;

import support.Lambda;
import support.ViewClicks;

import text.Strings;

import app.toolbar.ToolbarFactory;
import app.toolbar.ToolbarView;

import units.ContextDensityHelper;

import views.ContainerFactories;
import views.LinearContainerView;
import views.OverlayContainerView;
import views.TextViewFactories;
import views.Ui;
import views.ViewFactories;

import viewtree.ViewTreeHelper;

import app.sessions.view.CircleIconButton;
import app.sessions.view.TopInsetMeasureLayout;

public final class ImageGalleryView extends UiComponent {
    public final int peekHeight;

    public AppBarLayout appBarLayout;

    public ViewPager viewPagerImages;

    public TextView txtTitleCollapsed;
    public TextView txtTitleExpanded;
    public TextView txtSubtitle;

    public View divider;

    public CircleIconButton actionButton;

    public final m_2 controller;
    public final List<RecyclerView.l_2> itemDecorations;

    public final InsetTarget initialImage;

    public ImageGalleryView(Context context, m_2 controller, List itemDecorations, InsetTarget initialImage) {
        super(context);
        this.peekHeight = ContextDensityHelper.dip(context, 240);
        Preconditions.checkParameterNotNull(controller, "controller");
        this.controller = controller;
        this.itemDecorations = itemDecorations;
        this.initialImage = initialImage;
    }

    @Override
    public final View createView(final Ui<? extends Context> ui) {
        View root = (View) CoordinatorFactories.coordinatorLayout.invoke(
                ViewTreeHelper.withTheme(ViewTreeHelper.contextOf(ui), 0));
        CoordinatorView rootLayout = (CoordinatorView) root;
        rootLayout.setFitsSystemWindows(true);

        View appBarView = (View) CoordinatorFactories.appBarLayout.invoke(
                ViewTreeHelper.withTheme(ViewTreeHelper.contextOf(rootLayout), 0));
        AppBarView appBarContainer = (AppBarView) appBarView;
        appBarContainer.setFitsSystemWindows(true);

        // Fills the collapsing toolbar: image pager, title sheet, divider and toolbar
        final class CollapsingToolbarContent extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object param) {
                TopInsetMeasureLayout collapsingLayout = (TopInsetMeasureLayout) param;
                Preconditions.checkParameterNotNull(collapsingLayout, "$this$fixedCollapsingToolbarLayout");
                collapsingLayout.setContentScrimColor(0);
                collapsingLayout.setStatusBarScrimColor(0);
                collapsingLayout.setTitleEnabled(false);

                View imageFrame = (View) ContainerFactories.frameLayout.invoke(
                        ViewTreeHelper.withTheme(ViewTreeHelper.contextOf(collapsingLayout), 0));
                OverlayContainerView overlay = (OverlayContainerView) imageFrame;
                overlay.setFitsSystemWindows(true);

                View pagerView = (View) PagerFactories.viewPager.invoke(
                        ViewTreeHelper.withTheme(ViewTreeHelper.contextOf(overlay), 0));
                ViewTreeHelper.add(overlay, pagerView);
                ViewPager viewPager = (ViewPager) pagerView;
                viewPager.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                viewPagerImages = viewPager;

                TextViewFactories.ViewCreator viewCreator = TextViewFactories.view;
                View backgroundGradient = (View) viewCreator.invoke(
                        ViewTreeHelper.withTheme(ViewTreeHelper.contextOf(overlay), 0));
                backgroundGradient.setBackground(
                        new GradientDrawable(
                                GradientDrawable.Orientation.BOTTOM_TOP,
                                new int[]{
                                        0x00000000,
                                        0x00000000,
                                        ColorUtils.withAlpha(0xFF000000, 50)
                                }
                        )
                );
                ViewTreeHelper.add(overlay, backgroundGradient);
                backgroundGradient.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));

                View indicatorView = ViewTreeHelper.instantiate(
                        ViewTreeHelper.withTheme(ViewTreeHelper.contextOf(overlay), 0), PageIndicator.class);
                PageIndicator imageIndicator = (PageIndicator) indicatorView;
                imageIndicator.setUnselectedColor(ViewClicks.colorOf(imageIndicator, R.color.textSecondary));
                imageIndicator.setSelectedColor(ViewClicks.colorOf(imageIndicator, R.color.secondary));
                imageIndicator.setAnimationType(AnimationType.NONE);
                Context indicatorContext = imageIndicator.getContext();
                Preconditions.checkNotNull(indicatorContext, "context");
                imageIndicator.setRadius(ContextDensityHelper.dipFloat(indicatorContext, 1.5f));
                imageIndicator.setCount(0);
                imageIndicator.setViewPager(getImagesPager());
                ViewTreeHelper.add(overlay, indicatorView);
                FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(-2, -2);
                indicatorParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                int margin = android.support.v4.media.b_2.b(overlay, "context", 12);
                indicatorParams.leftMargin = margin;
                indicatorParams.rightMargin = margin;
                indicatorParams.topMargin = margin;
                indicatorParams.bottomMargin = margin;
                indicatorView.setLayoutParams(indicatorParams);

                ViewTreeHelper.add(collapsingLayout, imageFrame);
                com.google.android.material.appbar.d_2.a_2 params =
                        new com.google.android.material.appbar.d_2.a_2(peekHeight);
                // parallax collapse mode
                params.a = 2;
                imageFrame.setLayoutParams(params);

                View appBarSheetView = (View) ViewFactories.linearLayout.invoke(
                        ViewTreeHelper.withTheme(ViewTreeHelper.contextOf(collapsingLayout), 0));
                LinearContainerView sheet = (LinearContainerView) appBarSheetView;
                sheet.setId(R.id.app_bar_sheet);
                Context sheetContext = sheet.getContext();
                Preconditions.checkNotNull(sheetContext, "context");
                int padding = ContextDensityHelper.dip(sheetContext, 16);
                sheet.setPadding(padding, padding, padding, padding);
                Backgrounds.setBackgroundColorRes(sheet, R.color.box);

                TextViewFactories.TextViewCreator textViewCreator = TextViewFactories.textView;
                View titleExpandedView = (View) androidx.fragment.app.l_2.j(sheet, 0, textViewCreator);
                ServiceLocator.styleTitle((TextView) titleExpandedView);
                ViewTreeHelper.add(sheet, titleExpandedView);
                txtTitleExpanded = (TextView) titleExpandedView;

                View subtitleView = (View) androidx.fragment.app.l_2.j(sheet, 0, textViewCreator);
                TextView subtitleText = (TextView) subtitleView;
                ServiceLocator.styleSubtitle(subtitleText);
                subtitleText.setVisibility(View.GONE);
                ViewTreeHelper.add(sheet, subtitleView);
                txtSubtitle = (TextView) subtitleView;

                ViewTreeHelper.add(collapsingLayout, appBarSheetView);
                FrameLayout.LayoutParams layoutParams = new com.google.android.material.appbar.d_2.a_2(-2);
                layoutParams.topMargin = peekHeight;
                appBarSheetView.setLayoutParams(layoutParams);

                View dividerView = (View) viewCreator.invoke(
                        ViewTreeHelper.withTheme(ViewTreeHelper.contextOf(collapsingLayout), 0));
                Backgrounds.setBackgroundColorRes(dividerView, R.color.box);
                ViewTreeHelper.add(collapsingLayout, dividerView);
                dividerView.setLayoutParams(new com.google.android.material.appbar.d_2.a_2(-1));
                divider = dividerView;

                View toolbarView = (View) ToolbarFactory.toolbar.invoke(
                        ViewTreeHelper.withTheme(ViewTreeHelper.contextOf(collapsingLayout), R.style.ToolbarTheme));
                ToolbarView topBar = (ToolbarView) toolbarView;
                topBar.setId(R.id.toolbar);
                topBar.setBackgroundColor(0);

                View textView = (View) textViewCreator.invoke(
                        ViewTreeHelper.withTheme(ViewTreeHelper.contextOf(topBar), 0));
                TextView titleCollapsed = (TextView) textView;
                ServiceLocator.styleTitle(titleCollapsed);
                titleCollapsed.setMaxLines(1);
                titleCollapsed.setEllipsize(TextUtils.TruncateAt.END);
                titleCollapsed.setAlpha(0.0f);
                ViewTreeHelper.add(topBar, textView);
                TextView textView1 = (TextView) textView;
                Toolbar.g_2 titleParams = new Toolbar.g_2(-2);
                titleParams.a = Gravity.CENTER_VERTICAL;
                Context topBarContext = topBar.getContext();
                Preconditions.checkNotNull(topBarContext, "context");
                titleParams.setMarginEnd(ContextDensityHelper.dip(topBarContext, 16));
                textView1.setLayoutParams(titleParams);
                txtTitleCollapsed = textView1;

                ViewTreeHelper.add(collapsingLayout, toolbarView);
                int toolbarHeight = ToolbarMetrics.height(ui.getContext());
                com.google.android.material.appbar.d_2.a_2 toolbarParams =
                        new com.google.android.material.appbar.d_2.a_2(toolbarHeight);
                // pinned collapse mode
                toolbarParams.a = 1;
                toolbarView.setLayoutParams(toolbarParams);
                return Unit.INSTANCE;
            }

            public CollapsingToolbarContent() {
                super(1);
            }
        }

        CollapsingToolbarContent collapsingContent = new CollapsingToolbarContent();
        Context collapsingContext = ViewTreeHelper.withTheme(ViewTreeHelper.contextOf(appBarContainer), 0);
        View layout = new TopInsetMeasureLayout(collapsingContext);
        collapsingContent.invoke(layout);
        ViewTreeHelper.add(appBarContainer, layout);
        AppBarLayout.d_2 scrollParams = new AppBarLayout.d_2();
        // scroll and exit until collapsed
        scrollParams.a = 3;
        layout.setLayoutParams(scrollParams);

        ViewTreeHelper.add(rootLayout, appBarView);
        AppBarLayout appBar = (AppBarLayout) appBarView;
        appBar.setLayoutParams(new CoordinatorLayout.f_2(-1, -2));
        this.appBarLayout = appBar;

        int boxColor = ViewClicks.colorOf(rootLayout, R.color.box);
        int secondaryColor = ViewClicks.colorOf(rootLayout, R.color.secondary);
        FloatingButtonElevation elevation = FloatingButtonElevation.INSTANCE;
        Preconditions.checkParameterNotNull(elevation, "init");
        Context buttonContext = ViewTreeHelper.withTheme(ViewTreeHelper.contextOf(rootLayout), 0);
        CircleIconButton button = new CircleIconButton(buttonContext, boxColor, secondaryColor);
        elevation.invoke(button);
        ViewTreeHelper.add(rootLayout, button);
        Context widthContext = rootLayout.getContext();
        Preconditions.checkNotNull(widthContext, "context");
        int buttonWidth = ContextDensityHelper.dip(widthContext, 56);
        Context heightContext = rootLayout.getContext();
        Preconditions.checkNotNull(heightContext, "context");
        int buttonHeight = ContextDensityHelper.dip(heightContext, 56);
        CoordinatorLayout.f_2 buttonParams = new CoordinatorLayout.f_2(buttonWidth, buttonHeight);
        buttonParams.l = null;
        buttonParams.k = null;
        buttonParams.f = R.id.app_bar_sheet;
        buttonParams.d = Gravity.TOP | Gravity.END;
        Context marginContext = rootLayout.getContext();
        Preconditions.checkNotNull(marginContext, "context");
        buttonParams.rightMargin = ContextDensityHelper.dip(marginContext, 16);
        buttonParams.b(new AnchoredVisibilityBehaviour());
        button.setLayoutParams(buttonParams);
        actionButton = button;

        Context recyclerContext = rootLayout.getContext();
        Preconditions.checkExpressionNotNull(recyclerContext, "context");
        RecyclerLayout recyclerLayout = new RecyclerLayout(recyclerContext, null, controller, itemDecorations, 50);
        recyclerLayout.getView();
        ViewTreeHelper.add(rootLayout, recyclerLayout.getView());
        if (initialImage != null) {
            ViewExtensions.liftViewsOnScroll(
                    recyclerLayout.getRecyclerView(),
                    ColorUtils.listOf(
                            new ValuePair<>(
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
        CoordinatorLayout.f_2 recyclerParams = new CoordinatorLayout.f_2(-1, -2);
        recyclerParams.b(new AppBarLayout.ScrollingViewBehavior());
        recyclerView.setLayoutParams(recyclerParams);
        ViewTreeHelper.add(ui, root);
        return (CoordinatorLayout) root;
    }

    public final void setTitles(CharSequence title, CharSequence subtitle) {
        TextView textView = this.txtTitleExpanded;
        if (textView != null) {
            textView.setText(title);
        } else {
            Preconditions.throwUninitialized("txtTitleExpanded");
            throw null;
        }
        textView = this.txtTitleCollapsed;
        if (textView != null) {
            textView.setText(title);
        } else {
            Preconditions.throwUninitialized("txtTitleCollapsed");
            throw null;
        }
        TextView subtitleText = this.getSubtitleView();
        subtitleText.setText(subtitle);
        subtitleText.setVisibility(subtitle == null || Strings.isBlank(subtitle) ? View.GONE : View.VISIBLE);
    }

    public final CircleIconButton getActionButton() {
        CircleIconButton circleIconButton = this.actionButton;
        if (circleIconButton != null) {
            return circleIconButton;
        } else {
            Preconditions.throwUninitialized("actionButton");
            throw null;
        }
    }

    public final AppBarLayout getAppBarLayout() {
        AppBarLayout appBarLayout = this.appBarLayout;
        if (appBarLayout != null) {
            return appBarLayout;
        } else {
            Preconditions.throwUninitialized("appBarLayout");
            throw null;
        }
    }

    public final TextView getSubtitleView() {
        TextView textView = this.txtSubtitle;
        if (textView != null) {
            return textView;
        } else {
            Preconditions.throwUninitialized("txtSubtitle");
            throw null;
        }
    }

    public final ViewPager getImagesPager() {
        ViewPager param = this.viewPagerImages;
        if (param != null) {
            return param;
        } else {
            Preconditions.throwUninitialized("viewPagerImages");
            throw null;
        }
    }
}
