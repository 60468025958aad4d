package app.venues2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.epoxy.ViewLayoutEpoxyModel;

import app.map.VenueWithDetail;

import app.ui.layouts.UiComponent;

import helpers.ServiceLocator;

import checks.Checks;

import results.VoidResult;

import functions.ValueAction;

import support.ViewClicks;

import theme.ThemeHelper;

/**
 * List model for one venue row, bound into a VenueHolder.
 */
public class VenueListItemModel extends ViewLayoutEpoxyModel {


    public ValueAction<? super VenueWithDetail, VoidResult> onClick;

    public VenueWithDetail venueWithDetail;

    @Override
    public final UiComponent createLayout(ViewGroup parent) {
        Checks.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Checks.checkNotNullExpressionValue(context, "parent.context");
        return new VenueHolder(context);
    }

    @Override
    public final void bindLayout(UiComponent layout) {
        final VenueHolder view = (VenueHolder) layout;

        // The holder fields are public and may be unset; each is checked so a missing view fails
        // with its name.
        ImageView imgBackground = view.imgBackground;
        if (imgBackground == null) {
            Checks.throwUninitializedProperty("imgBackground");
            throw null;
        }
        // A venue with no colour falls back to the theme's default tint.
        Integer venueColor = ServiceLocator.getVenueColor((getVenueWithDetail()).venue);
        // Tinting the one pin drawable gives each venue its own colour without separate images.
        imgBackground.setColorFilter(venueColor != null ? venueColor.intValue() : ThemeHelper.getDefaultTintColor(view.context));

        TextView txtIcon = view.txtIcon;
        if (txtIcon == null) {
            Checks.throwUninitializedProperty("txtIcon");
            throw null;
        }
        txtIcon.setText(ServiceLocator.getVenueIcon((getVenueWithDetail()).venue));

        TextView txtTitle = view.txtTitle;
        if (txtTitle == null) {
            Checks.throwUninitializedProperty("txtTitle");
            throw null;
        }
        txtTitle.setText((getVenueWithDetail()).venue.getName());

        // Handle clicks
        ViewClicks.onClick(view.getView(), new VenueClickHandler(this));
    }

    /**
     * Throws while venueWithDetail is unset.
     */
    public final VenueWithDetail getVenueWithDetail() {
        VenueWithDetail v = this.venueWithDetail;
        if (v == null) {
            Checks.throwUninitializedProperty("venueWithDetail");
            throw null;
        }
        return v;
    }
}
