/*
 * Builds a list screen whose content view is a toolbar layout with an add button at the toolbar's
 * end. The constructor passes the controller, the bottom navigation view and a one-element list
 * holding the item decoration to ControllerListUi. createContentView then creates the
 * ToolbarLayout, adds an image view to its toolbar and wires that view's clicks to the onAddClick
 * function given at construction.
 */
package app.privolor;

import app.ui.ViewHelpers;
import org.jetbrains.anko.Sdk25ListenersKt;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import kotlin.collections.CollectionsKt;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;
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

import ui.epoxy.ControllerListUi;
import app.ui.layouts.ToolbarLayout;
import app.ui.layouts.UiComponent;
public final class PrivoLorToolbar extends ControllerListUi<GarleZaListController> {
    /**
     * Assigned at the end of createContentView; it stays null until that method has run.
     */
    public ImageView addButton;
    public final Function0<Unit> onAddClick;

    public PrivoLorToolbar(Context context, GarleZaListController controller, BottomNavigationView decorations,
            RecyclerView.ItemDecoration layoutManager, Function0<Unit> onAddClick) {
        super(context, controller, decorations, CollectionsKt.listOf(layoutManager));
        this.onAddClick = onAddClick;
    }

    @Override
    public final View createContentView(ViewManager receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        UiComponent component = new ToolbarLayout(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(receiver), 0));
        component.getView();
        ToolbarLayout toolbarLayout = (ToolbarLayout) component;
        Toolbar toolbar = toolbarLayout.getToolbar();
        // The image view is created with the toolbar's context, so it lives in the same context as
        // the toolbar it joins.
        View view = (View) $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW().invoke(
                AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(toolbar), 0));
        ImageView imageView = (ImageView) view;
        // Toolbar.LayoutParams, because the toolbar lays out this child. It wraps content both
        // ways, and the end margin below is converted from dp by screen density; for example, 16dp
        // is 32px at density 2.0.
        ViewGroup.MarginLayoutParams layoutParams = new Toolbar.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Context context = imageView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        layoutParams.setMarginEnd(DimensionsKt.dip(context, 16));
        imageView.setLayoutParams(layoutParams);
        // The borderless selectable background from the theme attribute gives touch feedback to a
        // button that has no visible frame.
        imageView.setBackground(ViewHelpers.attrDrawable(imageView,
                com.greencopper.coloursofostrava.R.attr.selectableItemBackgroundBorderless));
        // Adapts the view click listener to the no-argument onAddClick. The clicked view must be
        // non-null but is otherwise unused.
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
        Sdk25ListenersKt.onClick(imageView, new AddClickListener());
        // The button goes into the toolbar before the whole layout is added to the receiver below.
        AnkoInternals.addView(toolbar, view);
        this.addButton = (ImageView) view;
        AnkoInternals.addView(receiver, component.getView());
        // Returns the same view that was just added to the receiver.
        return toolbarLayout.getView();
    }
}
