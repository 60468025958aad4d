/*
 * Base for heading models: it creates a TitleHolder for each layout, and binding styles the
 * holder's text view before setting its text. Subclasses may override bindTitleHolder and
 * bindLayout to change the style, while bindText is final and shared.
 */
package app.cards;

import app.ui.TextStyles;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import app.epoxy.ViewLayoutEpoxyModel;
import app.ui.layouts.UiComponent;

public class ListHeadingModelBase extends ViewLayoutEpoxyModel {
    public String text;
    public Integer titleRes;

    /**
     * The style goes on before the text. getTitleView throws if the holder's view was never built.
     */
    public void bindTitleHolder(TitleHolder titleHolder) {
        TextStyles.applyHeadingStyle(titleHolder.getTitleView());
        bindText(titleHolder);
    }

    // A string resource, when set, takes precedence over the plain text
    public final void bindText(TitleHolder titleHolder) {
        if (this.titleRes != null) {
            TextView titleView = titleHolder.getTitleView();
            Integer num = this.titleRes;
            Intrinsics.checkNotNull(num);
            titleView.setText(num.intValue());
        } else {
            // If both fields are null, the view gets null text, which a TextView shows as empty.
            titleHolder.getTitleView().setText(this.text);
        }
    }

    @Override
    public final UiComponent createLayout(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        return new TitleHolder(context);
    }

    @Override
    public void bindLayout(UiComponent uiComponent) {
        bindTitleHolder((TitleHolder) uiComponent);
    }
}
