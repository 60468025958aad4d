package app.cards;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.layouts.UiComponent;
import dimens.ContextDensityHelper;
import textstyles.ServiceLocator;
import viewdsl.TextViewFactories;
import viewdsl.ViewContext;
import viewtree.ViewTreeHelper;
import viewutils.LatLngMapper;

public final class TextHolder extends UiComponent {

    public TextView textView;

    @Override
    public final View createView(ViewContext<? extends Context> parent) {
        Context ctx = ViewTreeHelper.contextOf(ViewTreeHelper.wrapperOf(parent), 0);
        TextViewFactories factories = TextViewFactories.INSTANCE;
        View view = (View) TextViewFactories.textViewCreator.invoke(ctx);
        TextView text = (TextView) view;

        ServiceLocator.applyBodyStyle(text);
        Context context = text.getContext();
        LatLngMapper.setPaddingStartDp(text, ContextDensityHelper.toPx(context, 16));
        context = text.getContext();
        LatLngMapper.setPaddingDp(text, ContextDensityHelper.toPx(context, 16));
        // Works with the auto-link mask below so detected links can be tapped.
        text.setLinksClickable(true);
        // Mask 1 is Linkify.WEB_URLS, so only web addresses become links.
        text.setAutoLinkMask(1);
        ViewTreeHelper.addChild(parent, view);
        this.textView = (TextView) view;

        return this.textView;
    }

    public TextHolder(Context context) {
        super(context);
    }
}
