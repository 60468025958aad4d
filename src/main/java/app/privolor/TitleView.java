package app.privolor;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.density.ContextDensityHelper;
import app.locator.ServiceLocator;
import app.mapping.LatLngMapper;
import app.ui.factories.TextViewFactories;
import app.ui.factories.ViewContext;
import app.ui.layouts.UiComponent;
import app.ui.viewtree.ViewTreeHelper;

/**
 * Single title text view; txtTitle is set by createView and read by TitleModel when binding.
 */
public final class TitleView extends UiComponent {
    public TextView txtTitle;

    public TitleView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final View createView(ViewContext<? extends Context> receiver) {
        View view = (View) TextViewFactories.TEXT_VIEW.invoke(
                ViewTreeHelper.wrapContext(ViewTreeHelper.getContext(receiver), 0));
        TextView textView = (TextView) view;
        ServiceLocator.applyTitleStyle(textView);
        Context context = textView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // 8 dp above and 16 dp below the title, each converted to pixels for the text view's
        // density.
        LatLngMapper.setTopPadding(textView, ContextDensityHelper.dpToPx(context, 8));
        Context context2 = textView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "context");
        LatLngMapper.setBottomPadding(textView, ContextDensityHelper.dpToPx(context2, 16));
        ViewTreeHelper.addView(receiver, view);
        // txtTitle must be assigned here, because TitleModel.bindLayout throws while it is still
        // unset.
        return this.txtTitle = (TextView) view;
    }
}
