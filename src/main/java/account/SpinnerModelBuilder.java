package account;

import kotlin.jvm.functions.Function1;
import android.widget.SpinnerAdapter;

/**
 * Builder view of SettingsSpinnerModelBuilder: each setter returns the builder so calls can be chained.
 */
public interface SpinnerModelBuilder {
    SpinnerModelBuilder dataAdapter(SpinnerAdapter adapter);

    SpinnerModelBuilder onOptionSelected(Function1 listener);

    SpinnerModelBuilder selectedPos(Integer pos);
}
