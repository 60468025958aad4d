/*
 * Binds a venue category into a CategoryHolder cell. createLayout builds a fresh holder from the
 * parent's context. bindLayout fills the icon and name from the category, styles the cell by the
 * highlighted flag and attaches a click listener that forwards the category to onClick. The
 * category must be set before binding, since getVenueCategory throws when it is null.
 */
package app.venues2;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;


import app.epoxy.ViewLayoutEpoxyModel;

import app.ui.layouts.UiComponent;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.VenueCategory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.anko.Sdk27PropertiesKt;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.functions.Function1;


import theme.ThemeHelper;

import app.venues.VenueStyles;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.Sdk25ListenersKt;

public class VenueCategoryModel extends ViewLayoutEpoxyModel {

    public Function1<? super VenueCategory, Unit> onClick;

    public boolean highlighted;

    public VenueCategory venueCategory;

    @Override
    public final UiComponent createLayout(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new CategoryHolder(context);
    }

    @Override
    public final void bindLayout(UiComponent layout) {
        final CategoryHolder view = (CategoryHolder) layout;

        view.getTxtIcon().setText(VenueStyles.iconText(getVenueCategory().getIconUnicode()));
        view.getTxtTitle().setText(getVenueCategory().getName());

        // Both branches set the background, both text colors and the title font, so a recycled
        // cell never keeps the other state's styling.
        if (highlighted) {
            Sdk27PropertiesKt.setBackgroundResource(view.getView(), R.drawable.tab_venue_selected);
            CustomViewPropertiesKt.setTextColorResource(view.getTxtIcon(), R.color.textBar);
            CustomViewPropertiesKt.setTextColorResource(view.getTxtTitle(), R.color.textBar);
            Typeface font = ResourcesCompat.getFont(view.context, R.font.bold);
            // Throws if getFont returned null, so setTypeface never receives a null font.
            Intrinsics.checkNotNull(font);
            view.getTxtTitle().setTypeface(font);
        } else {
            // The unselected background comes from the theme's selectableItemBackground attribute,
            // which gives touch feedback.
            CustomViewPropertiesKt.setBackgroundDrawable(view.getView(),
                    ThemeHelper.getAttrDrawable(view.context, androidx.appcompat.R.attr.selectableItemBackground));
            CustomViewPropertiesKt.setTextColorResource(view.getTxtIcon(), R.color.textSecondary);
            CustomViewPropertiesKt.setTextColorResource(view.getTxtTitle(), R.color.textSecondary);
            Typeface font = ResourcesCompat.getFont(view.context, R.font.regular);
            Intrinsics.checkNotNull(font);
            view.getTxtTitle().setTypeface(font);
        }

        // Handle clicks
        Sdk25ListenersKt.onClick(view.getView(), new CategoryClickHandler(this));
    }

    public final VenueCategory getVenueCategory() {
        VenueCategory v = this.venueCategory;
        if (v == null) {
            Intrinsics.throwUninitializedPropertyAccessException("venueCategory");
            throw null;
        }
        return v;
    }
}
