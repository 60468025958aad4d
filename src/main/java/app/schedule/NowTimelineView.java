package app.schedule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.ViewExtensionsKt;
import app.ui.layouts.UiComponent;

import checks.NullChecks;

import layoutdsl.ContainerFactories;
import layoutdsl.OverlayContainerView;
import layoutdsl.TextViewFactories;
import layoutdsl.ViewBuilderContext;
import layoutdsl.design.DesignFactories;
import layoutdsl.support.ViewTreeHelper;

public final class NowTimelineView extends UiComponent {
    /**
     * Both fields stay null until createView runs. getTimeline throws if it is called before then.
     */
    public FrameLayout nowButtonLayout;
    public TimelineView timeline;

    public NowTimelineView(Context context) {
        super(context);
        NullChecks.checkParameter(context, "context");
    }

    public final TimelineView getTimeline() {
        TimelineView timelineView = this.timeline;
        if (timelineView != null) {
            return timelineView;
        }
        NullChecks.throwUninitialized("timeline");
        throw null;
    }

    @Override
    public final View createView(ViewBuilderContext<? extends Context> ui) {
        ContainerFactories.FrameLayoutFactory frameLayoutFactory = ContainerFactories.frameLayout;
        View root = (View) frameLayoutFactory.invoke(ViewTreeHelper.wrapContext(ViewTreeHelper.contextOf(ui), 0));
        OverlayContainerView rootLayout = (OverlayContainerView) root;
        // -1 is MATCH_PARENT, so the root fills its parent in both directions.
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        View timelineView = ViewTreeHelper.createView(ViewTreeHelper.wrapContext(ViewTreeHelper.contextOf(rootLayout), 0), TimelineView.class);
        TimelineView timelineLayout = (TimelineView) timelineView;
        timelineLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        ViewTreeHelper.addView(rootLayout, timelineView);
        timeline = timelineLayout;

        // Hidden "now" button in the bottom right corner.
        View buttonContainer = (View) frameLayoutFactory.invoke(ViewTreeHelper.wrapContext(ViewTreeHelper.contextOf(rootLayout), 0));
        OverlayContainerView buttonLayout = (OverlayContainerView) buttonContainer;
        // 8 is GONE. The button stays hidden until the visibility listener shows it.
        buttonLayout.setVisibility(8);
        View fabView = (View) DesignFactories.floatingActionButton.invoke(ViewTreeHelper.wrapContext(ViewTreeHelper.contextOf(buttonLayout), 0));
        ((FloatingActionButton) fabView).setCompatElevation(0.0F);
        ViewTreeHelper.addView(buttonLayout, fabView);
        View labelView = (View) TextViewFactories.textView.invoke(ViewTreeHelper.wrapContext(ViewTreeHelper.contextOf(buttonLayout), 0));
        TextView label = (TextView) labelView;
        Context context = label.getContext();
        NullChecks.checkExpression(context, "context");
        label.setTextColor(ViewExtensionsKt.pickContrastColor(context));
        label.setTextSize(13.0F);
        // The button's elevation is 0 and the label's is 16, so the label draws above the button.
        label.setElevation(16.0F);
        label.setText(com.greencopper.coloursofostrava.R.string.timeline_now);
        ViewTreeHelper.addView(buttonLayout, labelView);
        // -2 is WRAP_CONTENT, and gravity 17 is CENTER, so the label sits in the middle of the
        // button.
        FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(-2, -2);
        labelParams.gravity = 17;
        labelView.setLayoutParams(labelParams);
        // The container is added after the timeline, so a FrameLayout draws it on top of the
        // timeline.
        ViewTreeHelper.addView(rootLayout, buttonContainer);
        FrameLayout layout = (FrameLayout) buttonContainer;
        // Width and height use the same value, so the button area is square.
        int width = android.support.v4.media.b_2.b(rootLayout, "context", 54);
        int height = android.support.v4.media.b_2.b(rootLayout, "context", 54);
        FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(width, height);
        // 85 is BOTTOM (80) | RIGHT (5), which pins the button to the lower right corner, inside
        // the margins set below.
        buttonParams.gravity = 85;
        buttonParams.rightMargin = android.support.v4.media.b_2.b(rootLayout, "context", 16);
        buttonParams.bottomMargin = android.support.v4.media.b_2.b(rootLayout, "context", 16);
        layout.setLayoutParams(buttonParams);
        nowButtonLayout = layout;
        ViewTreeHelper.addView(ui, root);
        return (FrameLayout) root;
    }
}
