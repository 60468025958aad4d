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

import checks.NullChecks;

import java.util.ArrayList;
import java.util.Map;

public final class MapFiltersLayout extends UiComponent {
    public Button filtersButton;
    public final EpoxyController controller;

    @Override
    public final View createView(widgets.ViewScope<? extends Context> componentScope) {
        widgets.ViewFactories viewFactories = widgets.ViewFactories.instance;
        View layout = (View) dsl.ViewDsl.build(componentScope, 0, widgets.ViewFactories.verticalLayout);
        widgets.LinearContainerView rootLayout = (widgets.LinearContainerView) layout;
        ToolbarFactory toolbarFactory = ToolbarFactory.instance;
        View toolbar = (View) ToolbarFactory.toolbarCreator
                .invoke(viewtree.ViewTreeHelper.withTheme(viewtree.ViewTreeHelper.contextOf(rootLayout),
                        R.style.ColoredToolbarTheme));
        ToolbarView toolbarView = (ToolbarView) toolbar;
        mapping.LatLngMapper.setBackgroundColorRes(toolbarView, R.color.background);
        toolbarView.x(toolbarView.getContext(), R.style.ToolbarTitleStyle);
        toolbarView.setId(R.id.toolbar);
        viewtree.ViewTreeHelper.attach(rootLayout, toolbar);
        Toolbar toolbarWidget = (Toolbar) toolbar;
        int fixedHeight =
                resources.ResourceHelper.actionBarSize(((widgets.ContextScope) componentScope).ctx);
        toolbarWidget.setLayoutParams(new LinearLayout.LayoutParams(-1, fixedHeight));
        Context owner =
                viewtree.ViewTreeHelper.withTheme(viewtree.ViewTreeHelper.contextOf(rootLayout), 0);
        IdGeneratingConstraintLayout l = new IdGeneratingConstraintLayout(owner);
        View view = viewtree.ViewTreeHelper.instantiate(viewtree.ViewTreeHelper.withTheme(viewtree.ViewTreeHelper.contextOf(l), 0), EpoxyRecyclerView.class);
        EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) view;
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
        Context context2 = recyclerView.getContext();
        dividers.DividerDecoration recyclerPadding = new dividers.DividerDecoration(context2);
        int textPrimary = recyclerPadding.color = common.ViewClicks
                .resolveColor(recyclerView, R.color.textPrimary, 7);
        drawables.DrawableTinting.TintImpl.setTint(
                recyclerPadding.dividerDrawable = drawables.DrawableTinting.wrap(recyclerPadding.dividerDrawable),
                textPrimary);
        Context context4 = recyclerView.getContext();
        NullChecks.checkValue(context4, "context");
        recyclerPadding.thickness =
                units.ContextDensityHelper.dp(context4, 1);
        Context context6 = recyclerView.getContext();
        NullChecks.checkValue(context6, "context");
        recyclerPadding.insetStart =
                units.ContextDensityHelper.dp(context6, 16);
        Context sidePadding = recyclerView.getContext();
        NullChecks.checkValue(sidePadding, "context");
        recyclerPadding.insetEnd =
                units.ContextDensityHelper.dp(sidePadding, 16);
        recyclerView.i(recyclerPadding);
        recyclerView.setController(controller);
        viewtree.ViewTreeHelper.attach(l, view);
        int w = l.getMatchConstraint();
        int h = l.getMatchConstraint();
        ConstraintLayout.LayoutParams c = new ConstraintLayout.LayoutParams(w, h);
        c.a();
        view.setLayoutParams(c);
        widgets.ContainerFactories containerFactories = widgets.ContainerFactories.instance;
        View car = (View) widgets.ContainerFactories.frameLayout
                .invoke(viewtree.ViewTreeHelper.withTheme(viewtree.ViewTreeHelper.contextOf(l), 0));
        widgets.FrameContainerView filterContainer = (widgets.FrameContainerView) car;
        Context context11 = filterContainer.getContext();
        NullChecks.checkValue(context11, "context");
        int d =
                units.ContextDensityHelper.dp(context11, 16);
        filterContainer.setPadding(d, d, d, d);
        filterContainer.setClipToPadding(false);
        mapping.LatLngMapper.setBackgroundColorRes(filterContainer,
                R.color.background);
        Context recyclerContext = filterContainer.getContext();
        NullChecks.checkResult(recyclerContext, "context");
        String filtersClear =
                resources.ResourceHelper.getString(recyclerContext, R.string.map_filters_apply);
        widgets.TextViewFactories textViewFactories = widgets.TextViewFactories.instance;
        View filter =
                (View) widgets.TextViewFactories.button.invoke(viewtree.ViewTreeHelper.withTheme(viewtree.ViewTreeHelper.contextOf(filterContainer), 0));
        Button b = (Button) filter;
        Context context14 = b.getContext();
        NullChecks.checkValue(context14, "context");
        mapping.LatLngMapper.setHorizontalPadding(b, units.ContextDensityHelper.dp(context14, 16));
        Context context15 = b.getContext();
        NullChecks.checkValue(context15, "context");
        mapping.LatLngMapper.setVerticalPadding(b, units.ContextDensityHelper.dp(context15, 8));
        b.setTextSize(15.0F);
        b.setTypeface(helpers.ServiceLocator.typefaceFor(b));
        b.setTextColor(common.ViewClicks.getColor(b, R.color.secondary));
        b.setBackgroundResource(R.drawable.btn_filters_map);
        if (Build.VERSION.SDK_INT >= 23) {
            b.setForeground(common.ViewClicks.resolveDrawable(b, android.R.attr.selectableItemBackground));
        }
        b.setClipToOutline(true);
        b.setText(filtersClear);
        viewtree.ViewTreeHelper.attach(filterContainer, filter);
        Button button = b;
        FrameLayout.LayoutParams p2 = new FrameLayout.LayoutParams(-2, -2);
        p2.gravity = 1;
        button.setLayoutParams(p2);
        this.filtersButton = b;
        viewtree.ViewTreeHelper.attach(l, car);
        int w2 = l.getMatchConstraint();
        int h2 = l.getWrapContent();
        ConstraintLayout.LayoutParams c2 = new ConstraintLayout.LayoutParams(w2, h2);
        c2.a();
        car.setLayoutParams(c2);
        ChainConstraintHelper chainHelper = new ChainConstraintHelper();
        chainHelper.cloneFrom(l);
        ChainConstraintHelper.Anchor topAnchor =
                new ChainConstraintHelper.Anchor(chainHelper.parentTop);
        ChainConstraintHelper.Anchor bottomAnchor =
                new ChainConstraintHelper.Anchor(chainHelper.parentBottom);
        float[] weights = {1.0F, 0.0F};
        int chainStyle = chainHelper.chainStyle;
        ArrayList<Integer> viewIds = new ArrayList<>(2);
        for (int i2 = 0; i2 < 2; ++i2) {
            View view8 = (new View[]{recyclerView, car})[i2];
            viewIds.add(Integer.valueOf(view8.getId()));
        }
        int[] chainIds = collections.CollectionConversions.toIntArray(viewIds);
        chainHelper
                .createChain(chainIds, topAnchor, bottomAnchor, chainStyle, weights);
        chainHelper.connectViews(recyclerView, new ChainConstraintHelper.Connection[]{new ChainConstraintHelper.Connection(chainHelper.horizontalEdge, 0)});
        chainHelper.connectViews(car, new ChainConstraintHelper.Connection[]{new ChainConstraintHelper.Connection(chainHelper.horizontalEdge, 0)});
        int heightMode = chainHelper.matchConstraintWrap;
        chainHelper.getConstraint(car.getId()).layout.heightDefault = heightMode;
        chainHelper.applyTo(l);
        Map map = collections.MapBuilders.mutableMapOf(new core.ValuePair[]{new core.ValuePair<View, VerticalPosition>(toolbarWidget, VerticalPosition.TOP)});
        map.put(car, VerticalPosition.BOTTOM);
        ViewExtensionsKt.liftViewsOnScroll(recyclerView,
                map, null, null, 30);
        viewtree.ViewTreeHelper.attach(rootLayout, l);
        LinearLayout.LayoutParams p5 =
                new LinearLayout.LayoutParams(-1, 0);
        p5.weight = 1.0F;
        l.setLayoutParams(p5);
        viewtree.ViewTreeHelper.attach(componentScope, layout);
        return (LinearLayout) layout;
    }

    public MapFiltersLayout(Context context, EpoxyController controller) {
        super(context);
        NullChecks.checkParameter(controller, "controller");
        this.controller = controller;
    }
}
