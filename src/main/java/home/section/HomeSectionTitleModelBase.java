/*
 * Holds the header's title id, button label id and click callback. createLayout builds a
 * HomeSectionTitleHolder from the parent's context, and bindLayout fills it. A null id clears the
 * matching text, and the button is hidden unless a listener is set.
 */
package home.section;

import org.jetbrains.anko.Sdk25ListenersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.epoxy.ViewLayoutEpoxyModel;

import app.ui.layouts.UiComponent;

public class HomeSectionTitleModelBase extends ViewLayoutEpoxyModel {
    public Function0<Unit> buttonClickListener;
    public Integer buttonTextRes;
    public Integer titleRes;

    @Override
    public final void bindLayout(UiComponent uiComponent) {
        // The cast assumes the component came from createLayout below, so any other type throws
        // ClassCastException.
        HomeSectionTitleHolder holder = (HomeSectionTitleHolder) uiComponent;
        Integer num = this.titleRes;
        if (num != null) {
            num.intValue();
            TextView textView = holder.titleView;
            if (textView != null) {
                textView.setText(num.intValue());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
                throw null;
            }
        }
        // A null title id clears the text so the previous title is not left showing. A missing
        // title view fails under the name "txtTitle".
        if (num == null) {
            TextView textView2 = holder.titleView;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
                throw null;
            }
            textView2.setText(null);
        }
        // 0 is View.VISIBLE and 8 is View.GONE. A GONE button takes no space, so the weighted
        // title then spans the whole row.
        holder.getButton().setVisibility(this.buttonClickListener != null ? 0 : 8);
        // The label is still set or cleared on a hidden button, so it is already correct if a
        // later bind shows it.
        Integer num2 = this.buttonTextRes;
        if (num2 != null) {
            num2.intValue();
            holder.getButton().setText(num2.intValue());
        }
        if (num2 == null) {
            holder.getButton().setText((CharSequence) null);
        }
        // A new click wrapper is set on every bind, and it looks up the listener only when the
        // button is clicked.
        Sdk25ListenersKt.onClick(holder.getButton(), new HomeSectionTitleButtonClick(this));
    }

    @Override
    public final UiComponent createLayout(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new HomeSectionTitleHolder(context);
    }
}
