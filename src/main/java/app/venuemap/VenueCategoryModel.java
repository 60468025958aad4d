/*
 * Binds one venue category to a list row that shows an icon, a name and a checkbox image.
 * createLayout builds the row view, and bindLayout fills it from venueCategory and checked and
 * wires the row's click to onClick. All three fields must be set before binding.
 */
package app.venuemap;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.VenueCategory;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.epoxy.ViewLayoutEpoxyModel;
import app.ui.layouts.UiComponent;
import app.venues.VenueStyles;
import org.jetbrains.anko.Sdk25ListenersKt;

public class VenueCategoryModel extends ViewLayoutEpoxyModel {

    public VenueCategory venueCategory;
    public boolean checked;
    public Function1<? super VenueCategory, Unit> onClick;

    @Override
    public final void bindLayout(UiComponent layout) {
        VenueCategoryView categoryView = (VenueCategoryView) layout;
        TextView txtIcon = categoryView.txtIcon;
        txtIcon.setText(VenueStyles.iconText(getVenueCategory().getIconUnicode()));
        TextView txtTitle = categoryView.txtTitle;
        txtTitle.setText(getVenueCategory().getName());
        ImageView imgChecked = categoryView.imgChecked;
        // checked only picks the drawable, so changing it has no visible effect until the row is
        // bound again.
        imgChecked.setImageResource(this.checked
                ? R.drawable.ic_checkbox_checked
                : R.drawable.ic_checkbox_unchecked);
        // Each bind sets a new listener tied to this model, which replaces the one the reused view
        // had.
        Sdk25ListenersKt.onClick(categoryView.getView(), new CategoryClickListener(this));
    }

    @Override
    public final UiComponent createLayout(ViewGroup parent) {
        Context context = parent.getContext();
        return new VenueCategoryView(context);
    }

    public final VenueCategory getVenueCategory() {
        return this.venueCategory;
    }
}
