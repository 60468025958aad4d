/*
 * Epoxy model for one venue card: createLayout builds a VenueItemHolder, and bindLayout fills its
 * views from the venue and wires the click.
 */
package app.venues2;

import android.content.Context;
import android.view.ViewGroup;

import app.epoxy.ViewLayoutEpoxyModel;
import app.map.VenueWithDetail;
import app.ui.ViewExtensionsKt;
import app.ui.layouts.UiComponent;

import kotlin.collections.CollectionsKt;

import cz.alrenex.a4e.model.Image;

import kotlin.jvm.functions.Function1;


import java.util.List;

import kotlin.Unit;

import app.venues.VenueStyles;

import theme.ThemeColors;
import org.jetbrains.anko.Sdk25ListenersKt;

public class VenueItemModel extends ViewLayoutEpoxyModel {
    public VenueWithDetail venueWithDetail;
    public Function1<? super VenueWithDetail, Unit> onClick;

    @Override
    public final void bindLayout(UiComponent component) {
        VenueItemHolder holder = (VenueItemHolder) component;
        // firstOrNull gives null for an empty list, and a null list is also passed on as null, so
        // the image loader gets at most the first image.
        List<Image> images = getVenueWithDetail().venue.getImages();
        ViewExtensionsKt.loadImageInto(holder.imgImage, images != null ? CollectionsKt.firstOrNull(images) : null, false, true, null, false, null, 58);
        // When the venue has no colour, the pin is tinted with the theme's default text colour.
        Integer iconTint = VenueStyles.venueColor(getVenueWithDetail().venue);
        holder.imgBackground.setColorFilter(iconTint != null ? iconTint.intValue() : ThemeColors.defaultTextColor(holder.context));
        holder.txtIcon.setText(VenueStyles.venueIcon(getVenueWithDetail().venue));
        holder.txtTitle.setText(getVenueWithDetail().venue.getName());
        // Each bind sets a new listener, which reads venueWithDetail at click time and passes it
        // to onClick.
        Sdk25ListenersKt.onClick(holder.getView(), new VenueClickAction(this));
    }

    @Override
    public final UiComponent createLayout(ViewGroup parent) {
        Context context = parent.getContext();
        return new VenueItemHolder(context);
    }

    public final VenueWithDetail getVenueWithDetail() {
        return venueWithDetail;
    }
}
