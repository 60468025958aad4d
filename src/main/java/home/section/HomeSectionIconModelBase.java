/*
 * A list model that holds optional resource ids for an icon, a title and a button label, plus a
 * click callback. createLayout builds a HomeSectionIconHolder from the parent's context, and
 * bindLayout then copies the values onto it. Whenever an id is null, the matching view is cleared,
 * so no image or text from an earlier bind is left showing.
 */
package home.section;

import org.jetbrains.anko.Sdk25ListenersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.epoxy.ViewLayoutEpoxyModel;

import app.ui.layouts.UiComponent;

public class HomeSectionIconModelBase extends ViewLayoutEpoxyModel {
    public Function0<Unit> buttonClickListener;
    public Integer buttonTextRes;
    public Integer iconRes;
    public Integer textRes;

    @Override
    public final void bindLayout(UiComponent uiComponent) {
        // The cast assumes the component came from createLayout below. Any other UiComponent type
        // throws ClassCastException here.
        HomeSectionIconHolder holder = (HomeSectionIconHolder) uiComponent;
        Integer num = this.iconRes;
        // A set icon id is shown. The holder must already have built its views, or an
        // uninitialized-property error named "imgIcon" is thrown.
        if (num != null) {
            num.intValue();
            ImageView imageView = holder.iconView;
            if (imageView != null) {
                imageView.setImageResource(num.intValue());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("imgIcon");
                throw null;
            }
        }
        // A null icon id clears the drawable rather than keeping the previous image.
        if (num == null) {
            ImageView imageView2 = holder.iconView;
            if (imageView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgIcon");
                throw null;
            }
            imageView2.setImageDrawable(null);
        }
        // The title follows the same set-or-clear rule, and it reports a missing view under the
        // name "text".
        Integer num2 = this.textRes;
        if (num2 != null) {
            int intValue = num2.intValue();
            TextView textView = holder.titleView;
            if (textView != null) {
                textView.setText(intValue);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("text");
                throw null;
            }
        }
        if (num2 == null) {
            TextView textView2 = holder.titleView;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("text");
                throw null;
            }
            textView2.setText(null);
        }
        // The button label follows the same set-or-clear rule, going through getButton, which
        // throws if the button was never created.
        Integer num3 = this.buttonTextRes;
        if (num3 != null) {
            num3.intValue();
            holder.getButton().setText(num3.intValue());
        }
        if (num3 == null) {
            holder.getButton().setText((CharSequence) null);
        }
        // A new click wrapper is attached on every bind. The button stays clickable even when
        // buttonClickListener is null, and in that case a click does nothing.
        Sdk25ListenersKt.onClick(holder.getButton(), new HomeSectionIconButtonClick(this));
    }

    @Override
    public final UiComponent createLayout(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new HomeSectionIconHolder(context);
    }
}
