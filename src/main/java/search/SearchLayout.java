/*
 * Builds the search screen's content view: a vertical layout with a toolbar at the top, then a
 * rounded search box. The box holds a single-line text field and a 48 dp clear icon at its end.
 * The base ControllerListUi receives the controller, the bottom navigation view, one item
 * decoration and SearchListConfig. createContentView fills editSearch and btnClear, which
 * SearchFragment then wires to text changes and clicks. Both fields stay null until
 * createContentView has run.
 */
package search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.screens.search.SearchController;

import kotlin.jvm.internal.Intrinsics;

import app.ui.layouts.UiComponentsKt;


import ui.epoxy.ControllerListUi;


import app.ui.layouts.ToolbarLayout;
import app.ui.layouts.UiComponent;

import app.util.GeneralUtils;


import org.jetbrains.anko.DimensionsKt;

public final class SearchLayout extends ControllerListUi<SearchController> {

    /**
     * Set by createContentView. SearchFragment reads its text changes, and OnClearClick clears it.
     */
    public EditText editSearch;
    /**
     * The clear icon; SearchFragment shows it only while the field holds text.
     */
    public View btnClear;

    /**
     * bottomNavigationView is null when SearchFragment's host is not a MainActivity.
     */
    public SearchLayout(final Context context, final SearchController controller,
                        com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView, RecyclerView.ItemDecoration itemDecorations) {
        // The item decorations go in wrapped by CollectionsKt.listOf, and SearchListConfig sets up
        // the list.
        super(context, controller, bottomNavigationView,
                kotlin.collections.CollectionsKt.listOf(itemDecorations), new SearchListConfig(context));
    }

    @Override
    public View createContentView(final ViewManager viewManager) {
        Intrinsics.checkNotNullParameter(viewManager, "<this>");

        View linear = (View) org.jetbrains.anko.$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY()
                .invoke(org.jetbrains.anko.internals.AnkoInternals.wrapContextIfNeeded(org.jetbrains.anko.internals.AnkoInternals.getContext(viewManager), 0));
        org.jetbrains.anko._LinearLayout ll = (org.jetbrains.anko._LinearLayout) linear;

        org.jetbrains.anko.CustomViewPropertiesKt.setBackgroundColorResource(ll, R.color.background);

        // The toolbar component is added first, so it sits at the top of the vertical layout.
        UiComponent toolbarLayout = UiComponentsKt.createComponent(org.jetbrains.anko.internals.AnkoInternals.wrapContextIfNeeded(org.jetbrains.anko.internals.AnkoInternals.getContext(ll), 0),
                ToolbarLayout.class);
        toolbarLayout.getView();
        org.jetbrains.anko.internals.AnkoInternals.addView(ll, toolbarLayout.getView());

        View liner = (View) org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup.INSTANCE.getFRAME_LAYOUT()
                .invoke(org.jetbrains.anko.internals.AnkoInternals.wrapContextIfNeeded(org.jetbrains.anko.internals.AnkoInternals.getContext(ll), 0));
        org.jetbrains.anko._FrameLayout searchBox = (org.jetbrains.anko._FrameLayout) liner;

        // box_color fills the search box in every state set below.
        int box_color = androidx.core.content.ContextCompat.getColor(searchBox.getContext(), R.color.box);
        Context context = searchBox.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // Corner radius in pixels, taken from the input_search_radius dimension.
        Integer radius = Integer.valueOf(
                context.getResources().getDimensionPixelSize(R.dimen.input_search_radius));
        // The border colour is textPrimary adjusted by colorWithAlpha with 15; the border is 2 dp
        // wide.
        int color = app.ui.ViewHelpers.colorWithAlpha(searchBox, R.color.textPrimary, 15);
        int stroke = org.jetbrains.anko.DimensionsKt.dip(searchBox.getContext(), 2);
        // The adjusted shade is computed but not applied; the box colour is used as it is.
        if (androidx.core.graphics.ColorUtils.calculateLuminance(box_color) < 0.15d) {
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
        Intrinsics.checkNotNullParameter(radius, "radius");
        Intrinsics.checkNotNullParameter(topLeftRadius, "topLeftRadius");
        Intrinsics.checkNotNullParameter(topRightRadius, "topRightRadius");
        Intrinsics.checkNotNullParameter(bottomLeftRadius, "bottomLeftRadius");
        Intrinsics.checkNotNullParameter(bottomRightRadius, "bottomRightRadius");
        // StateListDrawable uses the first state set that matches the view's state, in the order
        // added: disabled, focused, checked, then the fallback. All four drawables get the same
        // fill, border and radius, so the box looks the same in every state.
        final StateListDrawable state = new StateListDrawable();

        // A negated attribute matches when the view is not enabled.
        int[] stateSet1 = {-android.R.attr.state_enabled};
        GradientDrawable gradient1 = new GradientDrawable();
        GeneralUtils.setCornerRadius(gradient1, radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        gradient1.setColor(box_color);
        gradient1.setStroke(stroke, color);
        state.addState(stateSet1, gradient1);

        int[] stateSet2 = {android.R.attr.state_focused};
        GradientDrawable gradient2 = new GradientDrawable();
        GeneralUtils.setCornerRadius(gradient2, radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        gradient2.setColor(box_color);
        gradient2.setStroke(stroke, color);
        state.addState(stateSet2, gradient2);

        int[] stateSet3 = {android.R.attr.state_checked};
        GradientDrawable gradient3 = new GradientDrawable();
        GeneralUtils.setCornerRadius(gradient3, radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        gradient3.setColor(box_color);
        gradient3.setStroke(stroke, color);
        state.addState(stateSet3, gradient3);

        // An empty state set matches any state, so it must be added last, or it would hide the
        // entries after it.
        int[] stateSet4 = new int[0];
        GradientDrawable gradient4 = new GradientDrawable();
        GeneralUtils.setCornerRadius(gradient4, radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        gradient4.setColor(box_color);
        gradient4.setStroke(stroke, color);
        state.addState(stateSet4, gradient4);

        searchBox.setBackground(state);
        View editText = (View) org.jetbrains.anko.$$Anko$Factories$Sdk25View.INSTANCE.getEDIT_TEXT()
                .invoke(org.jetbrains.anko.internals.AnkoInternals.wrapContextIfNeeded(org.jetbrains.anko.internals.AnkoInternals.getContext(searchBox), 0));
        EditText edit = (EditText) editText;

        edit.setId(R.id.edit_search);
        edit.setHint(R.string.search_hint_search);
        // Together with the next two lines, this gives the field one line, plain text input and a
        // Done action on the keyboard.
        edit.setMaxLines(1);
        edit.setInputType(InputType.TYPE_CLASS_TEXT);
        edit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The field's own background is removed, so only the search box drawable shows behind it.
        edit.setBackground(null);
        app.ui.TextStyles.applyBodyStyle(edit);
        // Text and hint both use textPrimary adjusted by colorWithAlpha with 60.
        edit.setTextColor(app.ui.ViewHelpers.colorWithAlpha(edit, R.color.textPrimary, 60));
        edit.setHintTextColor(app.ui.ViewHelpers.colorWithAlpha(edit, R.color.textPrimary, 60));
        Context context5 = edit.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context5, "context");
        org.jetbrains.anko.CustomViewPropertiesKt.setHorizontalPadding(edit, DimensionsKt.dip(context5, 24));
        edit.setGravity(Gravity.CENTER_VERTICAL);

        org.jetbrains.anko.internals.AnkoInternals.addView(searchBox, editText);

        EditText searchField = (EditText) editText;

        // The field fills the whole box. The clear icon is added after it, so in the FrameLayout
        // the icon is drawn on top of the field.
        searchField.setLayoutParams(new android.widget.FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        editSearch = searchField;

        View imageView = (View) org.jetbrains.anko.$$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW().invoke(org.jetbrains.anko.internals.AnkoInternals.wrapContextIfNeeded(org.jetbrains.anko.internals.AnkoInternals.getContext(searchBox), 0));
        ImageView icon = (ImageView) imageView;

        icon.setScaleType(ImageView.ScaleType.CENTER);
        // The borderless selectable background from the theme gives the icon touch feedback
        // without a bounding box.
        icon.setBackground(app.ui.ViewHelpers.attrDrawable(icon, androidx.appcompat.R.attr.selectableItemBackgroundBorderless));
        icon.setImageResource(R.drawable.ic_close);
        org.jetbrains.anko.internals.AnkoInternals.addView(searchBox, imageView);

        ImageView image = (ImageView) imageView;

        int size1 = org.jetbrains.anko.DimensionsKt.dip(searchBox.getContext(), 48);
        int size2 = org.jetbrains.anko.DimensionsKt.dip(searchBox.getContext(), 48);

        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(size1, size2);
        // Gravity.END places the 48 by 48 dp icon at the end edge of the box.
        imageParams.gravity = Gravity.END;
        image.setLayoutParams(imageParams);

        btnClear = image;

        // The search box is added below the toolbar.
        org.jetbrains.anko.internals.AnkoInternals.addView(ll, liner);

        FrameLayout layout = (FrameLayout) liner;

        int size3 = org.jetbrains.anko.DimensionsKt.dip(ll.getContext(), 48);

        // The box is full width and 48 dp high, with 16 dp margins on the left, right and bottom.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, size3);
        int marginState = 16;
        int marginPaddingPx = org.jetbrains.anko.DimensionsKt.dip(ll.getContext(), marginState);
        int paddingState = 16;
        int marginPaddingPx2 = org.jetbrains.anko.DimensionsKt.dip(ll.getContext(), paddingState);

        layoutParams.rightMargin = marginPaddingPx;
        layoutParams.leftMargin = marginPaddingPx;
        layoutParams.bottomMargin = marginPaddingPx2;
        layout.setLayoutParams(layoutParams);

        // The finished vertical layout is attached to the given ViewManager and returned.
        org.jetbrains.anko.internals.AnkoInternals.addView(viewManager, linear);
        return (LinearLayout) linear;
    }
}
