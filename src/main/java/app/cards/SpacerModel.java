/*
 * Supplies an empty Space view whose height is set on each bind to heightDp in dip.
 */
package app.cards;

import org.jetbrains.anko.DimensionsKt;
import com.airbnb.epoxy.EpoxyModelWithView;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

public class SpacerModel extends EpoxyModelWithView {
    /**
     * Read on every bind, and defaults to 8.
     */
    public int heightDp = 8;

    @Override
    public final View buildView(ViewGroup parent) {
        return new Space(parent.getContext());
    }

    @Override
    public final void bind(Object o) {
        Space view = (Space) o;
        Context context = view.getContext();
        // At density 3 the default of 8 gives 24 pixels, and the layout params are replaced on
        // each bind, so a changed heightDp takes effect on the next bind.
        int height = DimensionsKt.dip(context, heightDp);
        // A Space draws nothing and only takes up height.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
    }
}
