/*
 * Builds the timeline screen as a vertical stack. A 52 dp header row holds the day tab bar and the
 * display-type button, a 1 dp divider follows, and a frame at the bottom hosts the child
 * fragments. The tab bar and button are stored for TimelineFragment and its handlers, and
 * getDaysTabLayout throws if createView has not run. Children are added in display order, and each
 * one's layout params are set after it is added.
 */
package timeline;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.layouts.UiComponent;

import app.pelnefen.ViewUtils;


import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayout;
import org.jetbrains.anko.design.$$Anko$Factories$DesignViewGroup;

import org.jetbrains.anko.internals.AnkoInternals;


import app.ui.ViewStyles;


import org.jetbrains.anko.DimensionsKt;


import com.google.android.material.tabs.TabLayout;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import app.ui.ViewHelpers;

public final class TimelineLayout extends UiComponent {
    public ImageView displayTypeButton;
    public TabLayout daysTabLayout;

    public TimelineLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final View createView(AnkoContext<? extends Context> uiContext) {
        View rootView = (View) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(uiContext), 0));
        _LinearLayout root = (_LinearLayout) rootView;
        CustomViewPropertiesKt.setBackgroundColorResource(root, com.greencopper.coloursofostrava.R.color.background);
        View headerView = (View) $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        _LinearLayout header = (_LinearLayout) headerView;
        CustomViewPropertiesKt.setBackgroundColorResource(header, com.greencopper.coloursofostrava.R.color.background);
        header.setGravity(16);
        View tabsView = (View) $$Anko$Factories$DesignViewGroup.INSTANCE.getTAB_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(header), 0));
        ViewStyles.styleTabLayout((TabLayout) tabsView);
        AnkoInternals.addView(header, tabsView);
        TabLayout tabs = (TabLayout) tabsView;
        // Width 0 with weight 1 makes the tab bar take whatever width the button leaves in the
        // row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1, 1.0F);
        params.rightMargin = ViewUtils.dpToPx(header, "context", 16);
        tabs.setLayoutParams(params);
        daysTabLayout = tabs;
        View buttonView = (View) $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(header), 0));
        ImageView imageView = (ImageView) buttonView;
        imageView.setBackground(ViewHelpers.attrDrawable(imageView, androidx.appcompat.R.attr.selectableItemBackgroundBorderless));
        // Starts with the list icon; DisplayTypeHandler replaces it with the icon of each emitted
        // display type.
        imageView.setImageResource(com.greencopper.coloursofostrava.R.drawable.btn_timeline_list);
        AnkoInternals.addView(header, buttonView);
        ImageView button = (ImageView) buttonView;
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(-2, -2);
        params1.rightMargin = ViewUtils.dpToPx(header, "context", 16);
        // Sized to its content, with the same 16 dp right margin as the tab bar, so the button
        // sits inset from the row's end.
        button.setLayoutParams(params1);
        displayTypeButton = button;
        AnkoInternals.addView(root, headerView);
        View headerLayout = (LinearLayout) headerView;
        int headerHeight = ViewUtils.dpToPx(root, "context", 52);
        // The header spans the full width, with a fixed height of 52 dp converted to pixels for
        // the root's context.
        headerLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, headerHeight));
        View divider = (View) $$Anko$Factories$Sdk25View.INSTANCE.getVIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        divider.setBackgroundColor(ViewHelpers.colorWithAlpha(divider, com.greencopper.coloursofostrava.R.color.secondary, 10));
        AnkoInternals.addView(root, divider);
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int dividerHeight = DimensionsKt.dip(context, 1);
        // A 1 dp line across the full width separates the header from the fragment container.
        divider.setLayoutParams(new LinearLayout.LayoutParams(-1, dividerHeight));
        View containerView = (View) $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        ((_FrameLayout) containerView).setId(com.greencopper.coloursofostrava.R.id.container);
        AnkoInternals.addView(root, containerView);
        ((FrameLayout) containerView).setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        // Attaches the finished tree to the Anko context before returning it as the component's
        // view.
        AnkoInternals.addView(uiContext, rootView);
        return (LinearLayout) rootView;
    }

    /**
     * Throws until createView has stored the tab bar; TimelineFragment calls it from
     * onViewCreated, and DaysUpdateHandler calls it on every days update.
     */
    public final TabLayout getDaysTabLayout() {
        TabLayout tabBar = this.daysTabLayout;
        if (tabBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("daysTabLayout");
            throw null;
        }
        return tabBar;
    }
}
