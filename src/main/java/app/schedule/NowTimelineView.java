/*
 * Builds, with Anko, a screen-filling FrameLayout that holds a TimelineView and, stacked over it,
 * a 54dp button labelled with the timeline_now string in the bottom-right corner. createView fills
 * the timeline and nowButtonLayout fields as it builds, so both are null until it has run.
 * getTimeline throws before then, and NowButtonVisibilityListener reads the button container to
 * switch it on or off.
 */
package app.schedule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.ViewExtensionsKt;
import app.ui.layouts.UiComponent;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.design.$$Anko$Factories$DesignView;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.DimensionsKt;
import kotlin.jvm.functions.Function1;

public final class NowTimelineView extends UiComponent {
    public FrameLayout nowButtonLayout;
    public TimelineView timeline;

    public NowTimelineView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Unwraps the late-set field, throwing an uninitialized-property error instead of returning
     * null.
     */
    public final TimelineView getTimeline() {
        TimelineView timelineView = this.timeline;
        if (timelineView != null) {
            return timelineView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timeline");
        throw null;
    }

    @Override
    public final View createView(AnkoContext<? extends Context> ui) {
        Function1<Context, _FrameLayout> frameLayoutFactory = $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getFRAME_LAYOUT();
        View root = (View) frameLayoutFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _FrameLayout rootLayout = (_FrameLayout) root;
        // -1 is MATCH_PARENT, so both the root and the timeline fill all the available space.
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        View timelineView = AnkoInternals.initiateView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rootLayout), 0), TimelineView.class);
        TimelineView timelineLayout = (TimelineView) timelineView;
        timelineLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        AnkoInternals.addView(rootLayout, timelineView);
        // Stored so that getTimeline can hand it out once the view is built.
        timeline = timelineLayout;

        // Hidden "now" button in the bottom right corner.
        View buttonContainer = (View) frameLayoutFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rootLayout), 0));
        _FrameLayout buttonLayout = (_FrameLayout) buttonContainer;
        // 8 is GONE, so the button starts hidden and only appears once its visibility is changed,
        // as NowButtonVisibilityListener does.
        buttonLayout.setVisibility(8);
        View fabView = (View) $$Anko$Factories$DesignView.INSTANCE.getFLOATING_ACTION_BUTTON().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(buttonLayout), 0));
        ((FloatingActionButton) fabView).setCompatElevation(0.0F);
        AnkoInternals.addView(buttonLayout, fabView);
        View labelView = (View) $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(buttonLayout), 0));
        TextView label = (TextView) labelView;
        Context context = label.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        label.setTextColor(ViewExtensionsKt.pickContrastColor(context));
        label.setTextSize(13.0F);
        label.setElevation(16.0F);
        label.setText(com.greencopper.coloursofostrava.R.string.timeline_now);
        AnkoInternals.addView(buttonLayout, labelView);
        // -2 is WRAP_CONTENT and gravity 17 is CENTER, so the text sits in the middle of the
        // button.
        FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(-2, -2);
        labelParams.gravity = 17;
        labelView.setLayoutParams(labelParams);
        AnkoInternals.addView(rootLayout, buttonContainer);
        FrameLayout layout = (FrameLayout) buttonContainer;
        // dip converts 54 density-independent pixels to pixels for this screen; for example, at
        // density 2 that is 108 pixels.
        int width = DimensionsKt.dip(rootLayout, 54);
        int height = DimensionsKt.dip(rootLayout, 54);
        FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(width, height);
        // 85 is BOTTOM (80) combined with RIGHT (5), which pins the button to the bottom-right
        // corner, 16dp in from both edges.
        buttonParams.gravity = 85;
        buttonParams.rightMargin = DimensionsKt.dip(rootLayout, 16);
        buttonParams.bottomMargin = DimensionsKt.dip(rootLayout, 16);
        layout.setLayoutParams(buttonParams);
        nowButtonLayout = layout;
        // Attaches the root to the Anko context before it is returned.
        AnkoInternals.addView(ui, root);
        return (FrameLayout) root;
    }
}
