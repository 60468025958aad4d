package app.venues2;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import viewprops.LatLngMapper;

import app.epoxy.ViewLayoutEpoxyModel;

import app.ui.layouts.UiComponent;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.VenueCategory;

import checks.Checks;

import results.VoidResult;

import backgrounds.ViewBackgrounds;

import fonts.FontLoader;

import functions.ValueAction;

import support.ViewClicks;

import theme.ThemeHelper;

import uiutils.IconUnicodes;

/**
 * List model for one category row; highlighted switches to the selected styling.
 */
public class VenueCategoryModel extends ViewLayoutEpoxyModel {

    public ValueAction<? super VenueCategory, VoidResult> onClick;

    public boolean highlighted;

    public VenueCategory venueCategory;

    @Override
    public final UiComponent createLayout(ViewGroup parent) {
        Checks.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Checks.checkNotNullExpressionValue(context, "parent.context");
        // A fresh holder per created view; bindLayout fills it later.
        return new CategoryHolder(context);
    }

    @Override
    public final void bindLayout(UiComponent layout) {
        final CategoryHolder view = (CategoryHolder) layout;

        view.getTxtIcon().setText(IconUnicodes.toIconText(getVenueCategory().getIconUnicode()));
        view.getTxtTitle().setText(getVenueCategory().getName());

        // Both branches set the background, both text colours and the title font, because a
        // recycled holder keeps the previous row's styling.
        if (highlighted) {
            ViewBackgrounds.setBackgroundResource(view.getView(), R.drawable.tab_venue_selected);
            LatLngMapper.setTextColorResource(view.getTxtIcon(), R.color.textBar);
            LatLngMapper.setTextColorResource(view.getTxtTitle(), R.color.textBar);
            Typeface font = FontLoader.getFont(view.context, R.font.bold);
            Checks.checkNotNull(font);
            view.getTxtTitle().setTypeface(font);
        } else {
            // Unhighlighted rows use the theme's selectableItemBackground for pressed feedback.
            LatLngMapper.setBackgroundDrawable(view.getView(),
                    ThemeHelper.getAttrDrawable(view.context, com.facebook.stetho.R.attr.selectableItemBackground));
            LatLngMapper.setTextColorResource(view.getTxtIcon(), R.color.textSecondary);
            LatLngMapper.setTextColorResource(view.getTxtTitle(), R.color.textSecondary);
            Typeface font = FontLoader.getFont(view.context, R.font.regular);
            Checks.checkNotNull(font);
            view.getTxtTitle().setTypeface(font);
        }

        // Handle clicks
        ViewClicks.onClick(view.getView(), new CategoryClickHandler(this));
    }

    /**
     * Throws while venueCategory is unset.
     */
    public final VenueCategory getVenueCategory() {
        VenueCategory v = this.venueCategory;
        if (v == null) {
            Checks.throwUninitializedProperty("venueCategory");
            throw null;
        }
        return v;
    }
}
