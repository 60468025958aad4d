/*
 * Builds the news section view in code with Anko: a full-width frame holding an empty-state text
 * and a vertical Epoxy list, both stacked in the same frame. The text and the list are kept in
 * public fields so NewsSectionController can switch their visibility and fill the list. createView
 * must run before those fields are read. All spacing is given in dp and converted to pixels with
 * dip.
 */
package app.news;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.ui.layouts.UiComponent;

import app.ui.TextStyles;

public final class NewsSectionHolder extends UiComponent {
    public TextView emptyView;
    public EpoxyRecyclerView newsList;

    public NewsSectionHolder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // app.ui.layouts.UiComponent
    public View createView(AnkoContext<? extends Context> ui) {
        View view = (View) $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _FrameLayout container = (_FrameLayout) view;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the frame fills its parent's width and
        // is only as tall as its contents.
        container.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        container.setDescendantFocusability(393216);
        View view2 = (View) $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0));
        TextView textView = (TextView) view2;
        TextStyles.applyBodyStyle(textView);
        // The empty text starts gone; the section's bind decides when it appears.
        textView.setVisibility(8);
        textView.setText(com.greencopper.coloursofostrava.R.string.news_empty);
        AnkoInternals.addView(container, view2);
        TextView textView2 = (TextView) view2;
        // These params replace the ones addView gave the text, wrapping its size and setting a 16
        // dp margin on all four sides.
        ViewGroup.MarginLayoutParams marginLayoutParams = new FrameLayout.LayoutParams(-2, -2);
        int margin = DimensionsKt.dip(container.getContext(), 16);
        marginLayoutParams.leftMargin = margin;
        marginLayoutParams.rightMargin = margin;
        marginLayoutParams.topMargin = margin;
        marginLayoutParams.bottomMargin = margin;
        textView2.setLayoutParams(marginLayoutParams);
        this.emptyView = textView2;
        Context listContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0);
        EpoxyRecyclerView epoxyRecyclerView = new EpoxyRecyclerView(listContext);
        Context context2 = epoxyRecyclerView.getContext();
        // Orientation 1 is vertical, and the false means the layout is not reversed.
        epoxyRecyclerView.setLayoutManager(new LinearLayoutManager(epoxyRecyclerView.getContext(), 1, false));
        Context context3 = epoxyRecyclerView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context3, "context");
        // 8 dp of padding above the first item and 36 dp below the last give the list room at its
        // ends.
        CustomViewPropertiesKt.setTopPadding(epoxyRecyclerView, DimensionsKt.dip(context3, 8));
        Context context4 = epoxyRecyclerView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context4, "context");
        CustomViewPropertiesKt.setBottomPadding(epoxyRecyclerView, DimensionsKt.dip(context4, 36));
        // With nested scrolling off, the list does not take part in nested scrolling with an
        // enclosing scrolling parent.
        epoxyRecyclerView.setNestedScrollingEnabled(false);
        Context context5 = epoxyRecyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context5, "context");
        // The divider is an empty 36 dp gap between items rather than a drawn line.
        RecyclerViewDivider.Builder builder = RecyclerViewDivider.with(context5);
        Context context6 = epoxyRecyclerView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context6, "context");
        builder.size(DimensionsKt.dip(context6, 36));
        builder.asSpace();
        builder.asSpace();
        epoxyRecyclerView.addItemDecoration(builder.build());
        AnkoInternals.addView(container, epoxyRecyclerView);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        // This 16 dp top margin matches the empty text's top margin, so whichever of the two views
        // is visible starts at the same height.
        layoutParams.topMargin = DimensionsKt.dip(container.getContext(), 16);
        epoxyRecyclerView.setLayoutParams(layoutParams);
        this.newsList = epoxyRecyclerView;
        // The frame is added to the Anko context and also returned as the root view.
        AnkoInternals.addView(ui, view);
        return (FrameLayout) view;
    }
}
