package app.news;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import checks.NullChecks;

import com.airbnb.epoxy.EpoxyRecyclerView;

import density.ContextDensityHelper;

import divider.SpacingDecoration;

import geo.LatLngMapper;

import app.ui.layouts.UiComponent;

import services.ServiceLocator;

import viewdsl.ContainerFactories;
import viewdsl.OverlayContainerView;
import viewdsl.TextViewFactories;
import viewdsl.UiScope;

import viewtree.ViewTreeHelper;

/**
 * Layout for the news section: one frame that overlays an empty-state text and a vertical list.
 * Both fields stay null until createView has run.
 */
public final class NewsSectionHolder extends UiComponent {
    public TextView emptyView;
    public EpoxyRecyclerView newsList;

    public NewsSectionHolder(Context context) {
        super(context);
        NullChecks.checkNotNullParameter(context, "context");
    }

    @Override // app.ui.layouts.UiComponent
    public View createView(UiScope<? extends Context> ui) {
        View view = (View) ContainerFactories.frameFactory.invoke(ViewTreeHelper.themed(ViewTreeHelper.contextOf(ui), 0));
        OverlayContainerView container = (OverlayContainerView) view;
        container.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // 393216 is FOCUS_BLOCK_DESCENDANTS, so no child of this frame, the inner list included,
        // can take focus.
        container.setDescendantFocusability(393216);
        View view2 = (View) TextViewFactories.textViewFactory.invoke(ViewTreeHelper.themed(ViewTreeHelper.contextOf(container), 0));
        TextView textView = (TextView) view2;
        ServiceLocator.applyTextStyle(textView);
        // Hidden at first. bindLayout decides which of this text and the list is shown.
        textView.setVisibility(8);
        textView.setText(com.greencopper.coloursofostrava.R.string.news_empty);
        ViewTreeHelper.attach(container, view2);
        TextView textView2 = (TextView) view2;
        ViewGroup.MarginLayoutParams marginLayoutParams = new FrameLayout.LayoutParams(-2, -2);
        // One value is used for all four margins of the empty text.
        int margin = android.support.v4.media.b_2.b(container, "context", 16);
        marginLayoutParams.leftMargin = margin;
        marginLayoutParams.rightMargin = margin;
        marginLayoutParams.topMargin = margin;
        marginLayoutParams.bottomMargin = margin;
        textView2.setLayoutParams(marginLayoutParams);
        this.emptyView = textView2;
        Context listContext = ViewTreeHelper.themed(ViewTreeHelper.contextOf(container), 0);
        // The list uses its own themed context, taken from the frame rather than from the scope.
        EpoxyRecyclerView epoxyRecyclerView = new EpoxyRecyclerView(listContext, null, 0, 6, null);
        Context context2 = epoxyRecyclerView.getContext();
        // Orientation 1 is vertical, and items are not reversed.
        epoxyRecyclerView.setLayoutManager(new LinearLayoutManager(1, false));
        Context context3 = epoxyRecyclerView.getContext();
        NullChecks.checkExpressionValueIsNotNull(context3, "context");
        LatLngMapper.setTopPadding(epoxyRecyclerView, ContextDensityHelper.dip(context3, 8));
        Context context4 = epoxyRecyclerView.getContext();
        NullChecks.checkExpressionValueIsNotNull(context4, "context");
        // 8 dp on top and 36 dp at the bottom, so the last item does not sit flush with the
        // section's end.
        LatLngMapper.setBottomPadding(epoxyRecyclerView, ContextDensityHelper.dip(context4, 36));
        // Nested scrolling is turned off for this inner list.
        epoxyRecyclerView.setNestedScrollingEnabled(false);
        SpacingDecoration.Companion companion = SpacingDecoration.Companion;
        Context context5 = epoxyRecyclerView.getContext();
        NullChecks.checkNotNullExpressionValue(context5, "context");
        SpacingDecoration.Builder builder = companion.builder(context5);
        Context context6 = epoxyRecyclerView.getContext();
        NullChecks.checkExpressionValueIsNotNull(context6, "context");
        builder.size(ContextDensityHelper.dip(context6, 36));
        // The 36 dp divider is blank space between items, not a drawn line.
        builder.asSpace = true;
        builder.prepare();
        epoxyRecyclerView.i(builder.build());
        ViewTreeHelper.attach(container, epoxyRecyclerView);
        // The list fills the frame's width and wraps its content height.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        layoutParams.topMargin = android.support.v4.media.b_2.b(container, "context", 16);
        epoxyRecyclerView.setLayoutParams(layoutParams);
        this.newsList = epoxyRecyclerView;
        ViewTreeHelper.attach(ui, view);
        return (FrameLayout) view;
    }
}
