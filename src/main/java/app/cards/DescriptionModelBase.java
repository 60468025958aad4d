package app.cards;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import checks.NullChecks;
import app.epoxy.ViewLayoutEpoxyModel;
import app.ui.layouts.UiComponent;
import text.StringHelpers;

/**
 * Epoxy model for a single description text. Both the text view and the description must be set
 * before binding, or binding throws.
 */
public class DescriptionModelBase extends ViewLayoutEpoxyModel {
    public String description;

    @Override
    public final void bindLayout(UiComponent uiComponent) {
        TextView textView = ((TextHolder) uiComponent).textView;
        if (textView == null) {
            NullChecks.throwUninitialized("txtDescription");
            throw null;
        }
        // A null description is reported as uninitialized instead of being shown as empty text.
        String str = this.description;
        if (str == null) {
            NullChecks.throwUninitialized("description");
            throw null;
        }
        // Line breaks arrive as literal "\n" sequences and are turned into real ones
        textView.setText(StringHelpers.replace(str, "\\n", "\n"));
    }

    @Override
    public final UiComponent createLayout(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        return new TextHolder(context);
    }
}
