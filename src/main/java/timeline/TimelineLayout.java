package timeline;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.layouts.UiComponent;

import app.pelnefen.ViewUtils;

import builders.RootViewBuilder;

import viewdsl.ContainerFactories;
import viewdsl.LinearContainerView;
import viewdsl.OverlayContainerView;
import viewdsl.TextViewFactories;
import viewdsl.UiContext;
import viewdsl.ViewFactories;

import checks.NullChecks;

import design.DesignTabLayout;
import design.DesignViewFactories;

import viewtree.ViewTreeHelper;

import creation.ViewCreationHelper;

import viewext.TabLayoutStyles;

import runtime.ViewClicks;

import density.ContextDensityHelper;

import mapping.LatLngMapper;

import tabs.TabBar;

/**
 * Vertical screen: a header row with day tabs and a display-type button, a thin divider, then a
 * frame that hosts child fragments.
 */
public final class TimelineLayout extends UiComponent {
    public ImageView displayTypeButton;
    public TabBar daysTabLayout;

    public TimelineLayout(Context context) {
        super(context);
        NullChecks.checkParameterNotNull(context, "context");
    }

    @Override
    public final View createView(UiContext<? extends Context> uiContext) {
        View rootView = (View) RootViewBuilder.create(uiContext, 0, ContainerFactories.verticalLayout);
        LinearContainerView root = (LinearContainerView) rootView;
        LatLngMapper.setBackgroundColorResource(root, com.greencopper.coloursofostrava.R.color.background);
        View headerView = (View) ViewFactories.linearLayout.invoke(ViewTreeHelper.wrapContext(ViewTreeHelper.contextOf(root), 0));
        LinearContainerView header = (LinearContainerView) headerView;
        LatLngMapper.setBackgroundColorResource(header, com.greencopper.coloursofostrava.R.color.background);
        header.setGravity(16);
        View tabsView = (View) DesignViewFactories.tabLayout.invoke(ViewTreeHelper.wrapContext(ViewTreeHelper.contextOf(header), 0));
        TabLayoutStyles.applyStyle((DesignTabLayout) tabsView);
        ViewTreeHelper.addView(header, tabsView);
        TabBar tabs = (TabBar) tabsView;
        // Zero width with weight 1 gives the tabs all header width the button leaves. A height of
        // -1 fills the header.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1, 1.0F);
        // 16 dp gap between the tabs and the button.
        params.rightMargin = ViewUtils.dpToPx(header, "context", 16);
        tabs.setLayoutParams(params);
        daysTabLayout = tabs;
        View buttonView = (View) ViewCreationHelper.create(header, 0, TextViewFactories.imageView);
        ImageView imageView = (ImageView) buttonView;
        imageView.setBackground(ViewClicks.attrDrawable(imageView, com.facebook.stetho.R.attr.selectableItemBackgroundBorderless));
        // Starting icon only; DisplayTypeHandler replaces it for each display type.
        imageView.setImageResource(com.greencopper.coloursofostrava.R.drawable.btn_timeline_list);
        ViewTreeHelper.addView(header, buttonView);
        ImageView button = (ImageView) buttonView;
        // -2 wraps the icon; the 16 dp right margin keeps it off the header edge.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(-2, -2);
        params1.rightMargin = ViewUtils.dpToPx(header, "context", 16);
        button.setLayoutParams(params1);
        displayTypeButton = button;
        ViewTreeHelper.addView(root, headerView);
        View headerLayout = (LinearLayout) headerView;
        // 52 dp converted to pixels, for example 104 px at density 2.
        int headerHeight = ViewUtils.dpToPx(root, "context", 52);
        headerLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, headerHeight));
        View divider = (View) TextViewFactories.view.invoke(ViewTreeHelper.wrapContext(ViewTreeHelper.contextOf(root), 0));
        divider.setBackgroundColor(ViewClicks.colorWithAlpha(divider, com.greencopper.coloursofostrava.R.color.secondary, 10));
        ViewTreeHelper.addView(root, divider);
        Context context = root.getContext();
        NullChecks.checkExpressionNotNull(context, "context");
        // 1 dp divider line, at least one pixel after conversion on common densities.
        int dividerHeight = ContextDensityHelper.dip(context, 1);
        divider.setLayoutParams(new LinearLayout.LayoutParams(-1, dividerHeight));
        View containerView = (View) ViewFactories.frameLayout.invoke(ViewTreeHelper.wrapContext(ViewTreeHelper.contextOf(root), 0));
        ((OverlayContainerView) containerView).setId(com.greencopper.coloursofostrava.R.id.container);
        ViewTreeHelper.addView(root, containerView);
        ((FrameLayout) containerView).setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        ViewTreeHelper.addView(uiContext, rootView);
        return (LinearLayout) rootView;
    }

    /**
     * Throws if createView has not run yet.
     */
    public final TabBar getDaysTabLayout() {
        TabBar tabBar = this.daysTabLayout;
        if (tabBar == null) {
            NullChecks.throwUninitialized("daysTabLayout");
            throw null;
        }
        return tabBar;
    }
}
