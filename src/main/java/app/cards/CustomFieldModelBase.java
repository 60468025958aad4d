/*
 * Binds a CustomField to a CustomFieldHolder row. createLayout supplies the holder, and bindLayout
 * writes the name with a trailing colon and the value with escaped line breaks expanded.
 */
package app.cards;

import kotlin.text.StringsKt;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.layouts.UiComponent;
import cz.alrenex.a4e.model.CustomField;

import app.epoxy.ViewLayoutEpoxyModel;

public class CustomFieldModelBase extends ViewLayoutEpoxyModel {
    public CustomField customField;

    @Override
    public final void bindLayout(UiComponent parent) {
        CustomFieldHolder holder = (CustomFieldHolder) parent;
        TextView textView = holder.nameView;

        StringBuilder builder = new StringBuilder();
        // customField must be set before binding. A name of Email shows as Email:.
        textView.setText(builder.append(this.customField.getName()).append(':').toString());
        textView = holder.valueView;

        String value = this.customField.getValue();
        if (value != null) {
            // Turns each two-character backslash-n sequence into a real newline, so a backslash-n
            // between two words shows them on separate lines. The match is case-sensitive, and a
            // null value is passed on as null.
            value = StringsKt.replace(value, "\\n", "\n", false);
        }

        textView.setText(value);
    }

    @Override
    public final UiComponent createLayout(ViewGroup parent) {
        Context context = parent.getContext();
        return new CustomFieldHolder(context);
    }
}
