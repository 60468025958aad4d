/*
 * Builds the venue-map filter screen in code: a vertical root holds a fixed-height toolbar and,
 * beneath it, a constraint layout that takes the remaining height. Inside that layout, an Epoxy
 * recycler driven by the injected controller shows rows with inset dividers, and a padded
 * container under it holds a centred apply button. The two are chained top to bottom so the list
 * gets the free height while the container keeps its content height. createView must run before
 * filtersButton is read, because only it assigns the button.
 */
package app.venuemap;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.toolbar.ToolbarFactory;
import app.toolbar.ToolbarView;
import app.ui.VerticalPosition;
import app.ui.ViewExtensionsKt;
import app.ui.ids.ChainConstraintHelper;
import app.ui.ids.IdGeneratingConstraintLayout;
import app.ui.layouts.UiComponent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.greencopper.coloursofostrava.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;
import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.ConstraintSet;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.ui.ViewHelpers;

public final class MapFiltersLayout extends UiComponent {
    /**
     * Null until createView has run; code attaching a click handler has to wait until the view is
     * built.
     */
    public Button filtersButton;
    /**
     * Supplies the recycler's rows; stored by the constructor and only attached in createView.
     */
    public final EpoxyController controller;

    @Override
    public final View createView(AnkoContext<? extends Context> componentScope) {
        $$Anko$Factories$CustomViews viewFactories = $$Anko$Factories$CustomViews.INSTANCE;
        // This vertical root is both added to componentScope at the end and returned as the
        // screen's view.
        View layout = (View) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(componentScope), 0));
        _LinearLayout rootLayout = (_LinearLayout) layout;
        View toolbar = (View) ToolbarFactory.toolbarCreator
                .invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rootLayout),
                        R.style.ColoredToolbarTheme));
        ToolbarView toolbarView = (ToolbarView) toolbar;
        CustomViewPropertiesKt.setBackgroundColorResource(toolbarView, R.color.background);
        toolbarView.setTitleTextAppearance(toolbarView.getContext(), R.style.ToolbarTitleStyle);
        toolbarView.setId(R.id.toolbar);
        AnkoInternals.addView(rootLayout, toolbar);
        Toolbar toolbarWidget = (Toolbar) toolbar;
        // Height comes from ToolbarMetrics, and width is -1 (MATCH_PARENT).
        int fixedHeight =
                app.ui.ToolbarMetrics.height(componentScope.getCtx());
        toolbarWidget.setLayoutParams(new LinearLayout.LayoutParams(-1, fixedHeight));
        Context owner =
                AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rootLayout), 0);
        // Holds the list and the button container. The chain below reads both children's ids
        // through getId, so each needs its own id by then.
        IdGeneratingConstraintLayout l = new IdGeneratingConstraintLayout(owner);
        View view = AnkoInternals.initiateView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(l), 0), EpoxyRecyclerView.class);
        EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) view;
        recyclerView.getContext();
        // Orientation 1 is vertical and not reversed, so items run top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        Context context2 = recyclerView.getContext();
        // Dividers between rows: textPrimary colour, 1dp thick, inset 16dp at start and end.
        MaterialDividerItemDecoration recyclerPadding = new MaterialDividerItemDecoration(context2, LinearLayoutManager.VERTICAL);
        int textPrimary = ViewHelpers
                .color(recyclerView, R.color.textPrimary);
        recyclerPadding.setDividerColor(textPrimary);
        Context context4 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "context");
        recyclerPadding.setDividerThickness(
                DimensionsKt.dip(context4, 1));
        Context context6 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context6, "context");
        recyclerPadding.setDividerInsetStart(
                DimensionsKt.dip(context6, 16));
        Context sidePadding = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(sidePadding, "context");
        recyclerPadding.setDividerInsetEnd(
                DimensionsKt.dip(sidePadding, 16));
        recyclerView.addItemDecoration(recyclerPadding);
        recyclerView.setController(controller);
        AnkoInternals.addView(l, view);
        // Both dimensions use the layout's match-constraint value, so the constraints applied
        // further down decide the list's size rather than its content.
        int w = l.getMatchConstraint();
        int h = l.getMatchConstraint();
        ConstraintLayout.LayoutParams c = new ConstraintLayout.LayoutParams(w, h);
        c.validate();
        view.setLayoutParams(c);
        $$Anko$Factories$Sdk25ViewGroup containerFactories = $$Anko$Factories$Sdk25ViewGroup.INSTANCE;
        View car = (View) $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getFRAME_LAYOUT()
                .invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(l), 0));
        _FrameLayout filterContainer = (_FrameLayout) car;
        Context context11 = filterContainer.getContext();
        Intrinsics.checkNotNullExpressionValue(context11, "context");
        int d =
                DimensionsKt.dip(context11, 16);
        // 16dp padding on every side; with clipToPadding off, children may draw into that padding.
        filterContainer.setPadding(d, d, d, d);
        filterContainer.setClipToPadding(false);
        CustomViewPropertiesKt.setBackgroundColorResource(filterContainer,
                R.color.background);
        Context recyclerContext = filterContainer.getContext();
        Intrinsics.checkNotNullExpressionValue(recyclerContext, "context");
        // The button label is read from R.string.map_filters_apply.
        String filtersClear =
                recyclerContext.getString(R.string.map_filters_apply);
        $$Anko$Factories$Sdk25View textViewFactories = $$Anko$Factories$Sdk25View.INSTANCE;
        View filter =
                (View) $$Anko$Factories$Sdk25View.INSTANCE.getBUTTON().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(filterContainer), 0));
        Button b = (Button) filter;
        Context context14 = b.getContext();
        Intrinsics.checkNotNullExpressionValue(context14, "context");
        CustomViewPropertiesKt.setHorizontalPadding(b, DimensionsKt.dip(context14, 16));
        Context context15 = b.getContext();
        Intrinsics.checkNotNullExpressionValue(context15, "context");
        CustomViewPropertiesKt.setVerticalPadding(b, DimensionsKt.dip(context15, 8));
        b.setTextSize(15.0F);
        b.setTypeface(app.ui.TextStyles.boldTypeface(b));
        b.setTextColor(ContextCompat.getColor(b.getContext(), R.color.secondary));
        b.setBackgroundResource(R.drawable.btn_filters_map);
        // View.setForeground exists only from API 23, so older devices get the button without the
        // selectable-item foreground.
        if (Build.VERSION.SDK_INT >= 23) {
            b.setForeground(ViewHelpers.attrDrawable(b, android.R.attr.selectableItemBackground));
        }
        // Clips the foreground to the outline of the btn_filters_map background.
        b.setClipToOutline(true);
        b.setText(filtersClear);
        AnkoInternals.addView(filterContainer, filter);
        Button button = b;
        // Wrap size on both axes plus gravity 1 (Gravity.CENTER_HORIZONTAL) keeps the button at
        // its natural width, centred.
        FrameLayout.LayoutParams p2 = new FrameLayout.LayoutParams(-2, -2);
        p2.gravity = 1;
        button.setLayoutParams(p2);
        this.filtersButton = b;
        AnkoInternals.addView(l, car);
        // Full constrained width and wrap-content height; heightDefault is switched to
        // MATCH_CONSTRAINT_WRAP before the constraints are applied.
        int w2 = l.getMatchConstraint();
        int h2 = l.getWrapContent();
        ConstraintLayout.LayoutParams c2 = new ConstraintLayout.LayoutParams(w2, h2);
        c2.validate();
        car.setLayoutParams(c2);
        ChainConstraintHelper chainHelper = new ChainConstraintHelper();
        // clone copies l's current constraints and applyTo writes the edited set back, so every
        // chain and connect call must come between the two.
        chainHelper.clone(l);
        ChainConstraintHelper.Anchor topAnchor =
                chainHelper.new Anchor(chainHelper.topEdge);
        ChainConstraintHelper.Anchor bottomAnchor =
                chainHelper.new Anchor(chainHelper.bottomEdge);
        // Weights pair with the chain ids in order: the recycler gets 1 and the container 0, so
        // only the recycler is given the leftover height.
        float[] weights = {1.0F, 0.0F};
        int chainStyle = chainHelper.spreadChain;
        ArrayList<Integer> viewIds = new ArrayList<>(2);
        // Ids are collected in top-to-bottom chain order: recycler first, then the button
        // container.
        for (int i2 = 0; i2 < 2; ++i2) {
            View view8 = (new View[]{recyclerView, car})[i2];
            viewIds.add(Integer.valueOf(view8.getId()));
        }
        int[] chainIds = CollectionsKt.toIntArray(viewIds);
        chainHelper
                .createChain(chainIds, topAnchor, bottomAnchor, chainStyle, weights);
        // Each child is connected to the parent's sides with zero margin.
        chainHelper.connect(recyclerView, new ChainConstraintHelper.Connection[]{chainHelper.new Connection(chainHelper.parentSides, 0)});
        chainHelper.connect(car, new ChainConstraintHelper.Connection[]{chainHelper.new Connection(chainHelper.parentSides, 0)});
        // MATCH_CONSTRAINT_WRAP lets the container take its content height without exceeding its
        // constraints, so the button stays fully sized while the list shrinks.
        int heightMode = ConstraintSet.MATCH_CONSTRAINT_WRAP;
        chainHelper.getConstraint(car.getId()).layout.heightDefault = heightMode;
        chainHelper.applyTo(l);
        // The toolbar is marked TOP and the button container BOTTOM; both are handed with the
        // recycler to liftViewsOnScroll.
        Map map = MapsKt.mutableMapOf(new Pair[]{new Pair<View, VerticalPosition>(toolbarWidget, VerticalPosition.TOP)});
        map.put(car, VerticalPosition.BOTTOM);
        ViewExtensionsKt.liftViewsOnScroll(recyclerView,
                map, null, null, 30);
        AnkoInternals.addView(rootLayout, l);
        LinearLayout.LayoutParams p5 =
                new LinearLayout.LayoutParams(-1, 0);
        p5.weight = 1.0F;
        l.setLayoutParams(p5);
        AnkoInternals.addView(componentScope, layout);
        // The cast holds because the vertical layout factory produced a _LinearLayout.
        return (LinearLayout) layout;
    }

    public MapFiltersLayout(Context context, EpoxyController controller) {
        super(context);
        // The controller must be non-null; it is only stored here and first used when createView
        // runs.
        Intrinsics.checkNotNullParameter(controller, "controller");
        this.controller = controller;
    }
}
