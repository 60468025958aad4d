/*
 * Fills a bottom sheet, top to bottom, with a grabber image, a horizontal row of categories and a
 * vertical list of venues, both lists being Epoxy recycler views. setContent creates the two lists
 * and stores them through their setters, so both getters return null until it has run.
 */
package app.venues2;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.venuemap.BottomSheetView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.greencopper.coloursofostrava.R;

import org.jetbrains.anko.DimensionsKt;

import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.$$Anko$Factories$Sdk15View;

import theme.ThemeColors;


import app.venues.VenueStyles;

import org.jetbrains.anko.internals.AnkoInternals;

import app.pelnefen.ViewUtils;

public final class VenueListView extends BottomSheetView {
    public EpoxyRecyclerView categoriesRow;
    public EpoxyRecyclerView venuesList;

    public VenueListView(Context context) {
        super(context);
    }

    public final EpoxyRecyclerView getCategoriesRow() {
        return this.categoriesRow;
    }

    @Override
    public final void setContent(_LinearLayout container) {
        ImageView imageView = (ImageView) $$Anko$Factories$Sdk15View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0));
        imageView.setImageResource(R.drawable.ic_grabber);
        AnkoInternals.addView(container, imageView);
        // The grabber wraps its size and is centred horizontally (gravity 1), with margins from
        // dpToPx for 5 above and 10 below.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.topMargin = ViewUtils.dpToPx(container, "context", 5);
        layoutParams.bottomMargin = ViewUtils.dpToPx(container, "context", 10);
        layoutParams.gravity = 1;
        imageView.setLayoutParams(layoutParams);

        EpoxyRecyclerView categories = (EpoxyRecyclerView) AnkoInternals.initiateView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0), EpoxyRecyclerView.class);
        // With nested scrolling off, this row does not dispatch nested scroll events to its
        // parents; orientation 0 makes it horizontal and not reversed.
        categories.setNestedScrollingEnabled(false);
        categories.setLayoutManager(new LinearLayoutManager(categories.getContext(), 0, false));
        VenueStyles.setSpacing(categories, DimensionsKt.dip(categories.getContext(), 16));
        // With clipping off, items may draw into the row's padding and past its bounds; items are
        // spaced 8 dp apart.
        categories.setClipToPadding(false);
        categories.setClipChildren(false);
        categories.setItemSpacingDp(8);
        AnkoInternals.addView(container, categories);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams2.bottomMargin = ViewUtils.dpToPx(container, "context", 16);
        categories.setLayoutParams(layoutParams2);
        setCategoriesRow(categories);

        EpoxyRecyclerView venues = (EpoxyRecyclerView) AnkoInternals.initiateView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0), EpoxyRecyclerView.class);
        // Orientation 1 makes the venue list vertical, with dividers in the theme's divider colour
        // and 12 dp between items.
        venues.setLayoutManager(new LinearLayoutManager(venues.getContext(), 1, false));
        VenueStyles.setDivider(venues, ThemeColors.dividerColor(venues.getContext()));
        venues.setItemSpacingDp(12);
        AnkoInternals.addView(container, venues);
        // Zero height with weight 1 lets the venue list take all the height left after the grabber
        // and the categories row, so it scrolls within that space rather than growing with its
        // items.
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, 0);
        layoutParams3.weight = 1.0f;
        venues.setLayoutParams(layoutParams3);
        setVenuesList(venues);
    }

    public final EpoxyRecyclerView getVenuesList() {
        return this.venuesList;
    }

    public final void setCategoriesRow(EpoxyRecyclerView epoxyRecyclerView) {
        this.categoriesRow = epoxyRecyclerView;
    }

    public final void setVenuesList(EpoxyRecyclerView epoxyRecyclerView) {
        this.venuesList = epoxyRecyclerView;
    }
}
