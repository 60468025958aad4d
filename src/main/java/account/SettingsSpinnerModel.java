package account;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import d7.s8_2;

import app.epoxy.ViewLayoutEpoxyModel;
import app.ui.layouts.UiComponent;

public class SettingsSpinnerModel extends ViewLayoutEpoxyModel {
    public SpinnerAdapter dataAdapter;
    public rh.l_2<? super Integer, eh.o_2> onOptionSelected;
    /**
     * When this is null, setSelection is skipped during bind.
     */
    public Integer selectedPos;

    @Override
    public final void bindLayout(UiComponent layout) {
        Spinner spinner = ((SettingsSpinnerLayout) layout).spinner;
        if (spinner != null) {
            // The listener is removed before the adapter and selection are set. Otherwise these
            // programmatic changes would be reported through onOptionSelected as if the user had
            // chosen them.
            spinner.setOnItemSelectedListener(null);
            SpinnerAdapter spinnerAdapter = this.dataAdapter;
            if (spinnerAdapter == null) {
                s8_2.s("dataAdapter");
                throw null;
            } else {
                spinner.setAdapter(spinnerAdapter);
                Integer pos = this.selectedPos;
                if (pos != null) {
                    // false means the selection change is not animated.
                    spinner.setSelection(pos.intValue(), false);
                }
                // The listener is reattached last, so only later user picks reach the callback.
                spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));
                return;
            }
        } else {
            s8_2.s("spinner");
            throw null;
        }
    }

    @Override
    public final UiComponent createLayout(ViewGroup parent) {
        s8_2.h(parent, "parent");
        Context context = parent.getContext();
        s8_2.g(context, "parent.context");
        return new SettingsSpinnerLayout(context);
    }
}
