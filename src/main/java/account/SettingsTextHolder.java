package account;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewdsl.ContainerFactories;
import viewdsl.ContextHolder;
import viewdsl.LinearContainerView;
import viewdsl.TextViewFactories;

import app.ui.layouts.UiComponent;

import common.LatLngMapper;
import services.ServiceLocator;
import kotlin.jvm.internal.Intrinsics;
import viewtree.ViewTreeHelper;
import viewcreation.ViewCreationHelper;
import viewext.ViewClicks;
import density.ContextDensityHelper;

public final class SettingsTextHolder extends UiComponent {
    public TextView textView;
    public ViewGroup rootLayout;

    // Clickable row: a label that fills the width, followed by an arrow icon.
    @Override
    public final View createView(ContextHolder<? extends Context> contextHolder) {
        View root = (View) ContainerFactories.linearContainerFactory.invoke(ViewTreeHelper.wrapTheme(ViewTreeHelper.contextOf(contextHolder), 0));
        LinearContainerView container = (LinearContainerView) root;
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        container.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        container.setClickable(true);
        // Selectable background plus setClickable gives the whole row touch feedback, not just the
        // label.
        container.setBackground(ViewClicks.resolveDrawable(container, com.facebook.stetho.R.attr.selectableItemBackground));
        Context context = container.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // Padding is 18dp at the start and 16dp at the end, converted with this container's own
        // density.
        LatLngMapper.setPaddingStart(container, ContextDensityHelper.dpToPx(context, 18));
        Context context2 = container.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "context");
        LatLngMapper.setPaddingEnd(container, ContextDensityHelper.dpToPx(context2, 16));
        View text = (View) androidx.fragment.app.l_2.j(container, 0, TextViewFactories.textViewFactory);
        ServiceLocator.configure((TextView) text);
        ViewTreeHelper.addView(container, text);
        ((TextView) text).setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
        this.textView = (TextView) text;
        View arrow = (View) ViewCreationHelper.create(container, 0, TextViewFactories.imageViewFactory);
        ((ImageView) arrow).setImageResource(com.greencopper.coloursofostrava.R.drawable.ic_arrow_right_secondary);
        ViewTreeHelper.addView(container, arrow);
        ViewTreeHelper.addView(contextHolder, root);
        // Root must really be a LinearLayout, or this cast throws. bindLayout reads textView and
        // rootLayout, so both must be set here.
        this.rootLayout = (LinearLayout) root;
        return root;
    }

    public SettingsTextHolder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
