/*
 * Epoxy model that shows a title string. createLayout builds a TitleView for the parent's context,
 * and bindLayout writes title into that view's text view. Both title and the view's txtTitle must
 * be set before binding, or bindLayout throws.
 */
package app.privolor;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.epoxy.ViewLayoutEpoxyModel;
import app.ui.layouts.UiComponent;

public class TitleModel extends ViewLayoutEpoxyModel {
    public String title;

    @Override
    public final void bindLayout(UiComponent view) {
        TextView textView = ((TitleView) view).txtTitle;
        // txtTitle is assigned by TitleView.createView; if it is still null, this throws
        // UninitializedPropertyAccessException.
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
        }
        String title = this.title;
        // title has no default, so it must be assigned before the model is bound.
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
        }
        textView.setText(title);
    }

    @Override
    public final UiComponent createLayout(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new TitleView(context);
    }
}
