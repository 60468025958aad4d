/*
 * Binds one venue into a VenueHolder row. createLayout builds a new holder from the parent's
 * context. bindLayout tints the pin, sets the icon and venue name, and attaches a click listener
 * that forwards the venue with detail to onClick. Binding throws if the holder's views were never
 * created or the venue was never set.
 */
package app.venues2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.epoxy.ViewLayoutEpoxyModel;

import app.map.VenueWithDetail;

import app.ui.layouts.UiComponent;

import app.venues.VenueStyles;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;


import theme.ThemeHelper;
import org.jetbrains.anko.Sdk25ListenersKt;

public class VenueListItemModel extends ViewLayoutEpoxyModel {


    public Function1<? super VenueWithDetail, Unit> onClick;

    public VenueWithDetail venueWithDetail;

    @Override
    public final UiComponent createLayout(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new VenueHolder(context);
    }

    @Override
    public final void bindLayout(UiComponent layout) {
        final VenueHolder view = (VenueHolder) layout;

        ImageView imgBackground = view.imgBackground;
        // The holder exposes raw fields, so each one is checked here, and reading an unset field
        // throws at once instead of failing later.
        if (imgBackground == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBackground");
            throw null;
        }
        Integer venueColor = VenueStyles.venueColor((getVenueWithDetail()).venue);
        // A venue with no color of its own gets the theme's default tint; for example, a null
        // venueColor falls through to getDefaultTintColor.
        imgBackground.setColorFilter(venueColor != null ? venueColor.intValue() : ThemeHelper.getDefaultTintColor(view.context));

        TextView txtIcon = view.txtIcon;
        if (txtIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtIcon");
            throw null;
        }
        txtIcon.setText(VenueStyles.venueIcon((getVenueWithDetail()).venue));

        TextView txtTitle = view.txtTitle;
        if (txtTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
            throw null;
        }
        txtTitle.setText((getVenueWithDetail()).venue.getName());

        // Handle clicks
        Sdk25ListenersKt.onClick(view.getView(), new VenueClickHandler(this));
    }

    public final VenueWithDetail getVenueWithDetail() {
        VenueWithDetail v = this.venueWithDetail;
        if (v == null) {
            Intrinsics.throwUninitializedPropertyAccessException("venueWithDetail");
            throw null;
        }
        return v;
    }
}
