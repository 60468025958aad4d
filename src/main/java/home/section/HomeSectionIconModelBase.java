package home.section;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.epoxy.ViewLayoutEpoxyModel;

import app.ui.layouts.UiComponent;

import checks.Checks;

import functions.NoArgFunction;

import lambdas.ViewClicks;

import results.VoidResult;

public class HomeSectionIconModelBase extends ViewLayoutEpoxyModel {
    public NoArgFunction<VoidResult> buttonClickListener;
    public Integer buttonTextRes;
    public Integer iconRes;
    public Integer textRes;

    @Override
    public final void bindLayout(UiComponent uiComponent) {
        HomeSectionIconHolder holder = (HomeSectionIconHolder) uiComponent;
        Integer num = this.iconRes;
        if (num != null) {
            num.intValue();
            ImageView imageView = holder.iconView;
            if (imageView != null) {
                imageView.setImageResource(num.intValue());
            } else {
                Checks.throwUninitialized("imgIcon");
                throw null;
            }
        }
        if (num == null) {
            ImageView imageView2 = holder.iconView;
            if (imageView2 == null) {
                Checks.throwUninitialized("imgIcon");
                throw null;
            }
            // A null icon clears the drawable, so a reused holder does not show the icon of an
            // earlier model.
            imageView2.setImageDrawable(null);
        }
        Integer num2 = this.textRes;
        if (num2 != null) {
            int intValue = num2.intValue();
            TextView textView = holder.titleView;
            if (textView != null) {
                textView.setText(intValue);
            } else {
                Checks.throwUninitialized("text");
                throw null;
            }
        }
        if (num2 == null) {
            TextView textView2 = holder.titleView;
            if (textView2 == null) {
                Checks.throwUninitialized("text");
                throw null;
            }
            // A null text resource clears the text.
            textView2.setText(null);
        }
        // The button's visibility is never changed here, so it is shown with or without a
        // listener.
        Integer num3 = this.buttonTextRes;
        if (num3 != null) {
            num3.intValue();
            holder.getButton().setText(num3.intValue());
        }
        if (num3 == null) {
            holder.getButton().setText((CharSequence) null);
        }
        // The click handler is set again on every bind so it refers to the model being bound.
        ViewClicks.setOnClick(holder.getButton(), new HomeSectionIconButtonClick(this));
    }

    @Override
    public final UiComponent createLayout(ViewGroup viewGroup) {
        Checks.requireParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Checks.requireExpression(context, "parent.context");
        return new HomeSectionIconHolder(context);
    }
}
