package app.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.layouts.UiComponent;
import com.google.android.flexbox.FlexboxLayout;
import com.greencopper.coloursofostrava.R;

import dimens.ContextDensityHelper;
import app.epoxy.ViewLayoutEpoxyModel;
import textstyles.ServiceLocator;
import viewdsl.TextViewFactories;
import viewtree.ViewTreeHelper;

import java.util.Iterator;
import java.util.List;

public class TagsModelBase extends ViewLayoutEpoxyModel {
    public List<String> tags;

    @Override
    public final void bindLayout(UiComponent parent) {
        FlexboxHolder holder = (FlexboxHolder) parent;
        FlexboxLayout container = holder.flexbox;

        // The holder is reused across binds, so old tag views must go before the current tags are
        // added, or they would pile up.
        container.removeAllViews();
        // tags must be non-null here. An empty list leaves the row empty.
        Iterator<String> iterator = this.tags.iterator();
        while (iterator.hasNext()) {
            String tag = iterator.next();
            FlexboxLayout flexbox = holder.flexbox;

            TextViewFactories factories = TextViewFactories.INSTANCE;
            View view = (View) TextViewFactories.textViewCreator.invoke(
                    ViewTreeHelper.contextOf(ViewTreeHelper.wrapperOf(flexbox), 0));
            TextView textView = (TextView) view;
            ServiceLocator.applyTagStyle(textView);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
            Context context = textView.getContext();
            // 4 on each side puts 8 between neighbouring tags, and the 8 below separates wrapped
            // rows.
            params.leftMargin = ContextDensityHelper.toPx(context, 4);
            params.rightMargin = params.leftMargin;
            Context context1 = textView.getContext();
            params.bottomMargin = ContextDensityHelper.toPx(context1, 8);
            textView.setLayoutParams(params);
            Context context2 = textView.getContext();
            int padding = ContextDensityHelper.toPx(context2, 4);
            textView.setPadding(padding, padding, padding, padding);
            textView.setBackgroundResource(R.drawable.tag_detail_background);

            // Alpha runs from 0 to 255, so 25 keeps the background at about 10% opacity.
            textView.getBackground().setAlpha(25);
            textView.setMaxLines(1);
            textView.setText(tag);
            ViewTreeHelper.addChild(flexbox, view);
        }
    }

    @Override
    public final UiComponent createLayout(ViewGroup parent) {
        Context context = parent.getContext();
        return new FlexboxHolder(context);
    }
}
