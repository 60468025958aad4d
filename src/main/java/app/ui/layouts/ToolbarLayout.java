/*
 * UI component that builds the app toolbar. A ToolbarView from ToolbarFactory is themed and
 * coloured, given the fixed id R.id.toolbar, sized to full width and toolbar height, and added to
 * the holder. createView also stores it in the toolbar field, which getToolbar reads.
 */
package app.ui.layouts;

import org.jetbrains.anko.CustomViewPropertiesKt;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

import com.greencopper.coloursofostrava.R;

import org.jetbrains.anko.internals.AnkoInternals;

import org.jetbrains.anko.AnkoContext;
import app.ui.ToolbarMetrics;


import app.toolbar.ToolbarFactory;
import app.toolbar.ToolbarView;


/**
 * Toolbar layout component.
 */
public final class ToolbarLayout extends UiComponent {
    public Toolbar toolbar;

    public ToolbarLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final View createView(AnkoContext<? extends Context> contextHolder) {
        // The context is wrapped in R.style.ToolbarTheme before creation, so the toolbar resolves
        // its attributes from that theme.
        View view = (View) ToolbarFactory.toolbarCreator.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(contextHolder), R.style.ToolbarTheme));
        ToolbarView toolbarView = (ToolbarView) view;
        CustomViewPropertiesKt.setBackgroundColorResource(toolbarView, R.color.background);
        toolbarView.setTitleTextAppearance(toolbarView.getContext(), R.style.ToolbarTitleStyle);
        // A fixed id, unlike the generated ids elsewhere, stays the same each time the layout is
        // built.
        toolbarView.setId(R.id.toolbar);
        // The height is the theme's toolbar height (?attr/actionBarSize). Reading it from the
        // holder failed with a ClassCastException for every holder this component is built with.
        toolbarView.setLayoutParams(new ViewGroup.LayoutParams(-1, ToolbarMetrics.height(toolbarView.getContext())));
        AnkoInternals.INSTANCE.addView(contextHolder, view);
        Toolbar created = (Toolbar) view;
        toolbar = created;
        return created;
    }

    /**
     * Throws UninitializedPropertyAccessException until createView has run, which happens on the
     * first getView call.
     */
    public final Toolbar getToolbar() {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            return toolbar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        throw null;
    }
}
