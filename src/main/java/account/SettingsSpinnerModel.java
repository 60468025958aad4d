/*
 * An Epoxy model for a spinner row. createLayout supplies a SettingsSpinnerLayout, and bindLayout
 * loads the adapter, the selection and the selection callback into its spinner. Binding throws if
 * either the spinner or the adapter is unset.
 */
package account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import app.epoxy.ViewLayoutEpoxyModel;
import app.ui.layouts.UiComponent;

public class SettingsSpinnerModel extends ViewLayoutEpoxyModel {
    public SpinnerAdapter dataAdapter;
    public Function1<? super Integer, Unit> onOptionSelected;
    public Integer selectedPos;

    @Override
    public final void bindLayout(UiComponent layout) {
        Spinner spinner = ((SettingsSpinnerLayout) layout).spinner;
        if (spinner != null) {
            // The listener is detached while the adapter and selection are replaced and reattached
            // last, so those calls happen with no listener installed.
            spinner.setOnItemSelectedListener(null);
            SpinnerAdapter spinnerAdapter = this.dataAdapter;
            if (spinnerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                throw null;
            } else {
                spinner.setAdapter(spinnerAdapter);
                Integer pos = this.selectedPos;
                // A null position leaves whatever selection the new adapter gives, and false means
                // the change is not animated.
                if (pos != null) {
                    spinner.setSelection(pos.intValue(), false);
                }
                spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));
                return;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("spinner");
            throw null;
        }
    }

    @Override
    public final UiComponent createLayout(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new SettingsSpinnerLayout(context);
    }
}
