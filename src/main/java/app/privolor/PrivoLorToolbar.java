package app.privolor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import cz.alrenex.a4e.screens.friends.GarleZaListController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.decorations.ItemDecorations;
import app.density.ContextDensityHelper;
import ui.epoxy.ControllerListUi;
import app.format.DateFormatter;
import app.locator.ServiceLocator;
import app.ui.clicks.ViewClicks;
import app.ui.factories.TextViewFactories;
import app.ui.layouts.ToolbarLayout;
import app.ui.layouts.UiComponent;
import app.ui.viewtree.ViewTreeHelper;

/**
 * List screen whose content view is a toolbar with an add button; each click on that button runs
 * onAddClick.
 */
public final class PrivoLorToolbar extends ControllerListUi<GarleZaListController> {
    public ImageView addButton;
    public final Function0<Unit> onAddClick;

    /**
     * onAddClick is only stored here; it runs on every click of the add button, never at
     * construction.
     */
    public PrivoLorToolbar(Context context, GarleZaListController controller, ItemDecorations decorations,
            RecyclerView.LayoutManager layoutManager, Function0<Unit> onAddClick) {
        super(context, controller, decorations, DateFormatter.createListInit(layoutManager));
        this.onAddClick = onAddClick;
    }

    @Override
    public final View createContentView(ViewManager receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // The ToolbarLayout is added to the receiver only at the end, after the add button is
        // already in its toolbar.
        UiComponent component = ServiceLocator.create(
                ViewTreeHelper.wrapContext(ViewTreeHelper.getContext(receiver), 0), ToolbarLayout.class);
        component.getView();
        ToolbarLayout toolbarLayout = (ToolbarLayout) component;
        Toolbar toolbar = toolbarLayout.getToolbar();
        View view = (View) TextViewFactories.IMAGE_VIEW.invoke(
                ViewTreeHelper.wrapContext(ViewTreeHelper.getContext(toolbar), 0));
        ImageView imageView = (ImageView) view;
        ViewGroup.MarginLayoutParams layoutParams = new Toolbar.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Context context = imageView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // End margin of 16 dp, converted to pixels for this view's own display density.
        layoutParams.setMarginEnd(ContextDensityHelper.dpToPx(context, 16));
        imageView.setLayoutParams(layoutParams);
        imageView.setBackground(ViewClicks.selectableBackground(imageView,
                com.facebook.stetho.R.attr.selectableItemBackgroundBorderless));
        // Click callback: it ignores the clicked view and only forwards to onAddClick.
        final class AddClickListener extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o1) {
                Intrinsics.checkNotNullParameter((View) o1, "it");
                PrivoLorToolbar.this.onAddClick.invoke();
                return Unit.INSTANCE;
            }

            public AddClickListener() {
                super(1);
            }
        }
        ViewClicks.onClick(imageView, new AddClickListener());
        ViewTreeHelper.addView(toolbar, view);
        // addButton is set only once createContentView has run and stays unset before then.
        this.addButton = (ImageView) view;
        ViewTreeHelper.addView(receiver, component.getView());
        // Returns the toolbar layout's view, the same view added to the receiver just above.
        return toolbarLayout.getView();
    }
}
