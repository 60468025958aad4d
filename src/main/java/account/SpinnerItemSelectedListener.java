/*
 * Forwards each spinner selection position to the model's onOptionSelected callback. The callback
 * is read from the model at each selection, so a later assignment takes effect, and the call
 * throws if none is set. Clearing the selection is ignored.
 */
package account;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.AdapterView;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SettingsSpinnerModel model;

    public SpinnerItemSelectedListener(SettingsSpinnerModel model) {
        this.model = model;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        Function1 onOptionSelected = model.onOptionSelected;
        if (onOptionSelected != null) {
            onOptionSelected.invoke(Integer.valueOf(pos));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onOptionSelected");
        throw null;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
