/*
 * Binds a description string into the text view of a TextHolder, which is created for each new
 * layout. Both the holder's text view and the description must be set before binding; if either is
 * missing, an uninitialized-property exception naming it is thrown.
 */
package app.cards;

import kotlin.text.StringsKt;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import app.epoxy.ViewLayoutEpoxyModel;
import app.ui.layouts.UiComponent;

public class DescriptionModelBase extends ViewLayoutEpoxyModel {
    public String description;

    @Override
    public final void bindLayout(UiComponent uiComponent) {
        TextView textView = ((TextHolder) uiComponent).textView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtDescription");
            throw null;
        }
        String str = this.description;
        // If the description was never set, binding fails here instead of showing empty text.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("description");
            throw null;
        }
        // Line breaks arrive as literal "\n" sequences and are turned into real ones
        textView.setText(StringsKt.replace(str, "\\n", "\n", false));
    }

    @Override
    public final UiComponent createLayout(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        return new TextHolder(context);
    }
}
