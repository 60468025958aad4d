package search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.screens.search.SearchController;

import d7.s8_2;

import helpers.ServiceLocator;

import ui.epoxy.ControllerListUi;

import sh.ViewClicks;

import app.ui.layouts.ToolbarLayout;
import app.ui.layouts.UiComponent;

import app.util.GeneralUtils;

import app.pelnefen.ViewUtils;

import x2.u_2;

/**
 * Search screen layout: toolbar, then the search box, then the list from ControllerListUi.
 */
public final class SearchLayout extends ControllerListUi<SearchController> {

    /**
     * editSearch and btnClear stay null until createContentView runs; SearchFragment throws if
     * either is missing.
     */
    public EditText editSearch;
    public View btnClear;

    public SearchLayout(final Context context, final SearchController controller,
                        z7.d_2 bottomNavigationView, RecyclerView.l_2 itemDecorations) {
        // The item decorations go in wrapped by a0.e_2.K, and SearchListConfig sets up the list.
        super(context, controller, bottomNavigationView,
                a0.e_2.K(itemDecorations), new SearchListConfig(context));
    }

    @Override
    public View createContentView(final ViewManager viewManager) {
        s8_2.h(viewManager, "<this>");

        View linear = (View) bj.a_2.a_5
                .invoke(ej.a_2.e(ej.a_2.b(viewManager), 0));
        bj.i_2 ll = (bj.i_2) linear;

        a2.a_2.K(ll, R.color.background);

        UiComponent toolbarLayout = ServiceLocator.createComponent(ej.a_2.e(ej.a_2.b(ll), 0),
                ToolbarLayout.class);
        toolbarLayout.getRoot();
        // The toolbar is added before the search box, so it sits above it in the vertical layout.
        ej.a_2.a(ll, toolbarLayout.getRoot());

        View liner = (View) bj.c_2.a_5
                .invoke(ej.a_2.e(ej.a_2.b(ll), 0));
        bj.h_2 searchBox = (bj.h_2) liner;

        int box_color = ViewClicks.color(searchBox, R.color.box);
        Context context = searchBox.getContext();
        s8_2.d(context, "context");
        Integer radius = Integer.valueOf(
                context.getResources().getDimensionPixelSize(R.dimen.input_search_radius));
        // The stroke uses the primary text colour at alpha 15, drawn with the width derived from
        // 2.
        int color = ViewClicks.colorWithAlpha(searchBox, R.color.textPrimary, 15);
        int stroke = android.support.v4.media.b_2.b(searchBox, "context", 2);
        // The adjusted shade is computed but not applied; the box colour is used as it is.
        if (h0.a_2.b(box_color) < 0.15d) {
            float[] hsv = {0.0f, 0.0f, 0.0f};
            Color.colorToHSV(box_color, hsv);
            float brightness = hsv[2];
            hsv[2] = (brightness * 0.8f) + 0.2f;
            Color.HSVToColor(hsv);
        } else {
            float[] hsv = {0.0f, 0.0f, 0.0f};
            Color.colorToHSV(box_color, hsv);
            hsv[2] = hsv[2] * 0.8f;
            Color.HSVToColor(hsv);
        }
        Float topLeftRadius = 0.0f;
        Float topRightRadius = 0.0f;
        Float bottomLeftRadius = 0.0f;
        Float bottomRightRadius = 0.0f;
        s8_2.h(radius, "radius");
        s8_2.h(topLeftRadius, "topLeftRadius");
        s8_2.h(topRightRadius, "topRightRadius");
        s8_2.h(bottomLeftRadius, "bottomLeftRadius");
        s8_2.h(bottomRightRadius, "bottomRightRadius");
        final StateListDrawable state = new StateListDrawable();

        // All four states get identical drawables, so the box looks the same whatever its state.
        int[] stateSet1 = {-16842910};
        GradientDrawable gradient1 = new GradientDrawable();
        GeneralUtils.setCornerRadii(gradient1, radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        gradient1.setColor(box_color);
        gradient1.setStroke(stroke, color);
        state.addState(stateSet1, gradient1);

        int[] stateSet2 = {16842908};
        GradientDrawable gradient2 = new GradientDrawable();
        GeneralUtils.setCornerRadii(gradient2, radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        gradient2.setColor(box_color);
        gradient2.setStroke(stroke, color);
        state.addState(stateSet2, gradient2);

        int[] stateSet3 = {16842912};
        GradientDrawable gradient3 = new GradientDrawable();
        GeneralUtils.setCornerRadii(gradient3, radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        gradient3.setColor(box_color);
        gradient3.setStroke(stroke, color);
        state.addState(stateSet3, gradient3);

        // The empty state set matches every state and StateListDrawable picks the first match, so
        // this entry must be added last.
        int[] stateSet4 = new int[0];
        GradientDrawable gradient4 = new GradientDrawable();
        GeneralUtils.setCornerRadii(gradient4, radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        gradient4.setColor(box_color);
        gradient4.setStroke(stroke, color);
        state.addState(stateSet4, gradient4);

        searchBox.setBackground(state);
        View editText = (View) bj.b_2.d_4
                .invoke(ej.a_2.e(ej.a_2.b(searchBox), 0));
        EditText edit = (EditText) editText;

        edit.setId(R.id.edit_search);
        edit.setHint(R.string.search_hint_search);
        edit.setMaxLines(1);
        edit.setInputType(1);
        edit.setImeOptions(6);
        // The field has no background of its own; the box's state drawable shows through.
        edit.setBackground(null);
        ServiceLocator.styleInput(edit);
        // Typed text and hint use the same colour and alpha.
        edit.setTextColor(ViewClicks.colorWithAlpha(edit, R.color.textPrimary, 60));
        edit.setHintTextColor(ViewClicks.colorWithAlpha(edit, R.color.textPrimary, 60));
        Context context5 = edit.getContext();
        s8_2.d(context5, "context");
        a2.a_2.N(edit, u_2.e(context5, 24));
        edit.setGravity(16);

        ej.a_2.a(searchBox, editText);

        EditText searchField = (EditText) editText;

        // The field fills the whole box; the clear icon added next overlaps its end.
        searchField.setLayoutParams(new android.widget.FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        editSearch = searchField;

        // Added after the text field, so the FrameLayout draws it on top and it gets touches first
        // over that area.
        View imageView = (View) bj.b_2.f_4.invoke(ej.a_2.e(ej.a_2.b(searchBox), 0));
        ImageView icon = (ImageView) imageView;

        icon.setScaleType(ImageView.ScaleType.CENTER);
        icon.setBackground(ViewClicks.attrDrawable(icon, com.facebook.stetho.R.attr.selectableItemBackgroundBorderless));
        icon.setImageResource(R.drawable.ic_close);
        ej.a_2.a(searchBox, imageView);

        ImageView image = (ImageView) imageView;

        int size1 = android.support.v4.media.b_2.b(searchBox, "context", 48);
        int size2 = android.support.v4.media.b_2.b(searchBox, "context", 48);

        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(size1, size2);
        // Pinned to the end edge at a fixed 48 by 48 size.
        imageParams.gravity = Gravity.END;
        image.setLayoutParams(imageParams);

        btnClear = image;

        ej.a_2.a(ll, liner);

        FrameLayout layout = (FrameLayout) liner;

        int size3 = ViewUtils.dip(ll, "context", 48);

        // The box takes the full width at a fixed height derived from 48, with margins derived
        // from 16 on the left, right and bottom.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, size3);
        int marginState = 16;
        int marginPaddingPx = ViewUtils.dip(ll, "context", marginState);
        int paddingState = 16;
        int marginPaddingPx2 = ViewUtils.dip(ll, "context", paddingState);

        layoutParams.rightMargin = marginPaddingPx;
        layoutParams.leftMargin = marginPaddingPx;
        layoutParams.bottomMargin = marginPaddingPx2;
        layout.setLayoutParams(layoutParams);

        ej.a_2.a(viewManager, linear);
        return (LinearLayout) linear;
    }
}
