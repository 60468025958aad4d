package app.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.layouts.UiComponent;
import dimens.ContextDensityHelper;
import textstyles.ServiceLocator;
import viewdsl.ContainerFactories;
import viewdsl.DslLinearLayout;
import viewdsl.TextViewCreator;
import viewdsl.TextViewFactories;
import viewdsl.ViewContext;
import viewtree.ViewTreeHelper;
import viewutils.LatLngMapper;

public final class CustomFieldHolder extends UiComponent {

    public TextView nameView;
    public TextView valueView;

    @Override
    public final View createView(ViewContext<? extends Context> parent) {
        Context ctx = ViewTreeHelper.contextOf(ViewTreeHelper.wrapperOf(parent), 0);
        ContainerFactories containerFactories = ContainerFactories.INSTANCE;
        View view = (View) ContainerFactories.linearLayoutCreator.invoke(ctx);
        DslLinearLayout layout = (DslLinearLayout) view;
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        Context context = layout.getContext();

        LatLngMapper.setPaddingDp(layout, ContextDensityHelper.toPx(context, 16));
        TextViewFactories textViewFactories = TextViewFactories.INSTANCE;
        TextViewCreator textViewCreator = TextViewFactories.textViewCreator;
        // The name is added first and the value second, so they appear in that order within the
        // row.
        View nameChild = (View) androidx.fragment.app.l_2.j(layout, 0, textViewCreator);
        ServiceLocator.applyTitleStyle((TextView) nameChild);
        // Layout params are set after adding the child, so these weighted ones are what the row
        // measures with.
        ViewTreeHelper.addChild(layout, nameChild);
        TextView nameText = (TextView) nameChild;
        // Width 0 with weights 0.25 and 0.75 splits the row's free width 1:3. Out of 400 px, the
        // name gets 100 and the value 300.
        nameText.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 0.25f));
        this.nameView = nameText;
        View valueChild = (View) androidx.fragment.app.l_2.j(layout, 0, textViewCreator);
        ServiceLocator.applyBodyStyle((TextView) valueChild);
        ViewTreeHelper.addChild(layout, valueChild);
        TextView valueText = (TextView) valueChild;
        valueText.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 0.75f));
        this.valueView = valueText;
        ViewTreeHelper.addChild(parent, view);
        return (LinearLayout) view;
    }

    public CustomFieldHolder(Context context) {
        super(context);
    }
}
