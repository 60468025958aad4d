/*
 * Supplies a bottom sheet's content by taking the container handed to setContent, giving it a
 * fixed view id and keeping it as the detail layout to fill later. getDetailLayout throws until
 * setContent or setDetailLayout has stored a layout.
 */
package app.venues2;

import android.content.Context;
import android.view.ViewGroup;

import app.venuemap.BottomSheetView;

import org.jetbrains.anko._LinearLayout;

import com.greencopper.coloursofostrava.R;

import kotlin.jvm.internal.Intrinsics;

/**
    Bottom sheet whose content layout holds the details of a venue
 */
public final class VenueDetailSheet extends BottomSheetView {

    public ViewGroup detailLayout;

    @Override
    public final void setContent(_LinearLayout linearContainerView) {
        // Rejects a null container before it is tagged and stored.
        Intrinsics.checkNotNullParameter(linearContainerView, "<this>");
        linearContainerView.setId(R.id.map_venue_detail_sheet);
        setDetailLayout(linearContainerView);
    }

    public VenueDetailSheet(Context context) {
        super(context);
    }

    public final ViewGroup getDetailLayout() {
        ViewGroup detailLayout = this.detailLayout;
        if (detailLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailLayout");
            throw null;
        }
        return detailLayout;
    }

    public final void setDetailLayout(ViewGroup detailLayout) {
        this.detailLayout = detailLayout;
    }
}
