package app.zenmerel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.ui.layouts.UiComponent;

import decoration.SpacingDecoration;

import dimensions.ContextDensityHelper;

import layout.Paddings;

import runtime.Checks;

import views.UiHost;

import viewtree.ViewTreeHelper;

/**
 * Builds the inner recycler for session cards. recyclerView stays null until createView runs, and
 * binding before then throws in ZenmeRelModelBase.
 */
public final class ZenmeRelHolder extends UiComponent {
    public EpoxyRecyclerView recyclerView;

    public ZenmeRelHolder(Context context) {
        super(context);
        Checks.checkParameter(context, "context");
    }

    @Override
    public final View createView(UiHost<? extends Context> ui) {
        Context context = ViewTreeHelper.wrapContext(ViewTreeHelper.contextOf(ui), 0);
        EpoxyRecyclerView epoxyRecyclerView = new EpoxyRecyclerView(context, null, 0, 6, null);
        // Fills the parent's width and wraps the content height.
        epoxyRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        epoxyRecyclerView.getContext();
        epoxyRecyclerView.setLayoutManager(new LinearLayoutManager(1, false));
        Context context2 = epoxyRecyclerView.getContext();
        Checks.checkValue(context2, "context");
        // Padding is given in dp and converted against the view's own context: 24 dp horizontal
        // and 36 dp vertical.
        Paddings.setHorizontalPadding(epoxyRecyclerView, ContextDensityHelper.dip(context2, 24));
        Context context3 = epoxyRecyclerView.getContext();
        Checks.checkValue(context3, "context");
        Paddings.setVerticalPadding(epoxyRecyclerView, ContextDensityHelper.dip(context3, 36));
        // With nested scrolling off, this list does not send nested scroll events to an enclosing
        // scrolling parent.
        epoxyRecyclerView.setNestedScrollingEnabled(false);
        SpacingDecoration.Builders builders = SpacingDecoration.BUILDERS;
        Context context4 = epoxyRecyclerView.getContext();
        Checks.checkExpression(context4, "context");
        SpacingDecoration.Builder builder = builders.builder(context4);
        Context context5 = epoxyRecyclerView.getContext();
        Checks.checkValue(context5, "context");
        // Item spacing is 8 dp, converted the same way as the padding.
        builder.setSpacing(ContextDensityHelper.dip(context5, 8));
        builder.includeEdge = true;
        builder.prepare();
        epoxyRecyclerView.i(builder.build());
        ViewTreeHelper.setRoot(ui, epoxyRecyclerView);
        // Stored so that bindLayout can hand models to this recycler.
        this.recyclerView = epoxyRecyclerView;
        return epoxyRecyclerView;
    }
}
