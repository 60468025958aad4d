/*
 * Updates the filters badge from the set of active filters: it shows the set's size, or hides the
 * badge when the set is empty.
 */
package app.venuemap;

import android.view.View;
import android.widget.TextView;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FiltersCountHandler extends Lambda implements Function1 {
    public final MapFragment fragment;

    @Override
    public final Object invoke(Object o1) {
        Set set = (Set) o1;
        TextView filtersCount = this.fragment.layout.filtersCount;
        if (set.isEmpty()) {
            filtersCount.setText("");
            // An empty set hides the badge entirely.
            filtersCount.setVisibility(View.GONE);
        } else {
            // Sizes above 9 are capped in the label, so 3 filters show "3" while 12 show "9+", and
            // the badge never needs more than two characters.
            String string = set.size() > 9 ? "9+" : String.valueOf(set.size());
            filtersCount.setText(string);
            filtersCount.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }

    public FiltersCountHandler(MapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
