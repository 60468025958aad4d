/*
 * Fills a bottom sheet's container with a grabber image on top and a scrolling venue list below
 * it. setContent builds both views and styles the list with a vertical layout manager, the theme's
 * background color and 8 dp item spacing. It stores the list so callers can set models on it
 * through getVenuesList, which throws until setContent has run.
 */
package app.venues2;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.venuemap.BottomSheetView;


import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.greencopper.coloursofostrava.R;

import kotlin.jvm.internal.Intrinsics;


import org.jetbrains.anko.internals.AnkoInternals;


import theme.ThemeHelper;
import org.jetbrains.anko.Sdk27PropertiesKt;
import org.jetbrains.anko.DimensionsKt;

/**
    Bottom sheet with the list of venues
 */
public final class VenuesListView extends BottomSheetView {

    public EpoxyRecyclerView venuesList;

    @Override
    public final void setContent(_LinearLayout linearContainerView) {
        View imgGrabber = (View) $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearContainerView), 0));
        ((ImageView) imgGrabber).setImageResource(R.drawable.ic_grabber);
        AnkoInternals.addView(linearContainerView, imgGrabber);
        // The grabber keeps its natural size, centered across the sheet, with 5 dp above and 10 dp
        // below.
        LinearLayout.LayoutParams grabberParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        grabberParams.topMargin = DimensionsKt.dip(linearContainerView, 5);
        grabberParams.bottomMargin = DimensionsKt.dip(linearContainerView, 10);
        grabberParams.gravity = Gravity.CENTER_HORIZONTAL;
        imgGrabber.setLayoutParams(grabberParams);

        // Anko builds the list from its class and the container's context; theme id 0 adds no
        // wrapping.
        EpoxyRecyclerView venuesListView = (EpoxyRecyclerView) AnkoInternals.initiateView(
                AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearContainerView), 0), EpoxyRecyclerView.class);
        // Nested scrolling lets a nested-scrolling parent take part in the list's scroll gestures.
        venuesListView.setNestedScrollingEnabled(true);
        // The final false keeps items in top-to-bottom order instead of reversing them.
        venuesListView.setLayoutManager(new LinearLayoutManager(venuesListView.getContext(), LinearLayoutManager.VERTICAL, false));
        Context context = venuesListView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Sdk27PropertiesKt.setBackgroundColor(venuesListView, ThemeHelper.getBackgroundColor(context));
        venuesListView.setItemSpacingDp(8);
        AnkoInternals.addView(linearContainerView, venuesListView);
        // Height 0 with weight 1 gives the list the space left after the grabber when the
        // container lays out vertically, instead of sizing the list to its items.
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(MATCH_PARENT, 0);
        listParams.weight = 1.0F;
        venuesListView.setLayoutParams(listParams);

        setVenuesList(venuesListView);
    }

    public VenuesListView(Context context) {
        super(context);
    }

    public final EpoxyRecyclerView getVenuesList() {
        EpoxyRecyclerView venuesList = this.venuesList;
        if (venuesList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("venuesList");
            throw null;
        }
        return venuesList;
    }

    public final void setVenuesList(EpoxyRecyclerView venuesList) {
        this.venuesList = venuesList;
    }

}
