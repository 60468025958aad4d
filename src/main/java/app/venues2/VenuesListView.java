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

import viewprops.LatLngMapper;

import viewdsl.LinearContainerView;
import viewdsl.TextViewFactories;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.greencopper.coloursofostrava.R;

import checks.Checks;

import dimens.ViewDimensions;

import viewtree.ViewTreeHelper;

import viewcreation.ViewCreationHelper;

import theme.ThemeHelper;

/**
    Bottom sheet with the list of venues
 */
public final class VenuesListView extends BottomSheetView {

    /**
     * Set only by setContent; getVenuesList throws while it is still null.
     */
    public EpoxyRecyclerView venuesList;

    @Override
    public final void setContent(LinearContainerView linearContainerView) {
        // The grabber is added before the list, so it comes first in the container.
        View imgGrabber = (View) ViewCreationHelper.create(linearContainerView, 0, TextViewFactories.IMAGE_VIEW);
        ((ImageView) imgGrabber).setImageResource(R.drawable.ic_grabber);
        ViewTreeHelper.addView(linearContainerView, imgGrabber);
        LinearLayout.LayoutParams grabberParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        // 5 dp above and 10 dp below the grabber, centred horizontally.
        grabberParams.topMargin = ViewDimensions.dpToPx(linearContainerView, "context", 5);
        grabberParams.bottomMargin = ViewDimensions.dpToPx(linearContainerView, "context", 10);
        grabberParams.gravity = Gravity.CENTER_HORIZONTAL;
        imgGrabber.setLayoutParams(grabberParams);

        EpoxyRecyclerView venuesListView = (EpoxyRecyclerView) ViewTreeHelper.createView(
                ViewTreeHelper.themedContext(ViewTreeHelper.contextOf(linearContainerView), 0), EpoxyRecyclerView.class);
        // Nested scrolling lets the list share scroll events with the enclosing sheet.
        venuesListView.setNestedScrollingEnabled(true);
        venuesListView.setLayoutManager(new LinearLayoutManager(venuesListView.getContext(), LinearLayoutManager.VERTICAL, false));
        Context context = venuesListView.getContext();
        Checks.checkNotNullExpressionValue(context, "context");
        LatLngMapper.setBackgroundColor(venuesListView, ThemeHelper.getBackgroundColor(context));
        venuesListView.setItemSpacingDp(8);
        ViewTreeHelper.addView(linearContainerView, venuesListView);
        // Height 0 with weight 1 makes the list take all height left after the grabber.
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(MATCH_PARENT, 0);
        listParams.weight = 1.0F;
        venuesListView.setLayoutParams(listParams);

        // Stored last, so getVenuesList only ever returns a fully configured list.
        setVenuesList(venuesListView);
    }

    public VenuesListView(Context context) {
        super(context);
    }

    /**
     * Throws if called before setContent has run.
     */
    public final EpoxyRecyclerView getVenuesList() {
        EpoxyRecyclerView venuesList = this.venuesList;
        if (venuesList == null) {
            Checks.throwUninitializedProperty("venuesList");
            throw null;
        }
        return venuesList;
    }

    public final void setVenuesList(EpoxyRecyclerView venuesList) {
        this.venuesList = venuesList;
    }

}
