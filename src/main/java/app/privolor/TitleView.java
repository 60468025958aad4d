/*
 * Builds a single text view with the app's title style and vertical padding, and keeps it in
 * txtTitle so TitleModel.bindLayout can set its text. createView adds the view to the receiver and
 * returns it.
 */
package app.privolor;

import app.ui.TextStyles;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.layouts.UiComponent;
public final class TitleView extends UiComponent {
    /**
     * Null until createView runs; TitleModel throws if it binds before then.
     */
    public TextView txtTitle;

    public TitleView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final View createView(AnkoContext<? extends Context> receiver) {
        View view = (View) $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW().invoke(
                AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(receiver), 0));
        TextView textView = (TextView) view;
        TextStyles.applyTitleStyle(textView);
        Context context = textView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The padding is given in dp and converted by density: 8dp on top and 16dp below become
        // 16px and 32px at density 2.0.
        CustomViewPropertiesKt.setTopPadding(textView, DimensionsKt.dip(context, 8));
        Context context2 = textView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "context");
        CustomViewPropertiesKt.setBottomPadding(textView, DimensionsKt.dip(context2, 16));
        AnkoInternals.addView(receiver, view);
        // Assignment and return in one expression, so the field and the returned view are the same
        // object.
        return this.txtTitle = (TextView) view;
    }
}
