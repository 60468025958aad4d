package app.venues2;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewprops.LatLngMapper;

import app.ui.layouts.UiComponent;

import viewdsl.ContextSource;
import viewdsl.ContainerFactories;
import viewdsl.LinearContainerView;
import viewdsl.TextViewFactories;
import viewdsl.TextViewFactories.TextViewCreator;

import helpers.ServiceLocator;

import checks.Checks;

import dimens.ViewDimensions;

import viewtree.ViewTreeHelper;

import uiutils.ContextDensityHelper;

/**
 * Row for one venue category: an icon-font glyph followed by the category title.
 */
public final class CategoryHolder extends UiComponent {

    /**
     * Both are assigned in createView; their getters throw until then.
     */
    public TextView txtIcon;
    public TextView txtTitle;

    @Override
    public final View createView(ContextSource<? extends Context> contextSource) {
        View linearContainerView = (View) ContainerFactories.LINEAR_LAYOUT.invoke(
                ViewTreeHelper.themedContext(ViewTreeHelper.contextOf(contextSource), 0));
        LinearContainerView cell = ((LinearContainerView) linearContainerView);
        cell.setGravity(Gravity.CENTER_VERTICAL);
        Context context = cell.getContext();
        Checks.checkExpressionValueIsNotNull(context, "context");
        // 12 dp padding left and right, 8 dp top and bottom.
        LatLngMapper.setHorizontalPadding(cell, ContextDensityHelper.dpToPx(context, 12));
        context = cell.getContext();
        Checks.checkExpressionValueIsNotNull(context, "context");
        LatLngMapper.setVerticalPadding(cell, ContextDensityHelper.dpToPx(context, 8));
        TextViewCreator textViewCreator = TextViewFactories.TEXT_VIEW;

        // Icon
        TextView txtIcon = (TextView) androidx.fragment.app.l_2.j(cell, 0, textViewCreator);
        Context iconContext = txtIcon.getContext();
        Checks.checkNotNullExpressionValue(iconContext, "context");
        // The icon is a text glyph drawn with the icon font, so its size is a text size;
        // bindLayout supplies the character.
        txtIcon.setTypeface(ServiceLocator.getIconFont(iconContext));
        txtIcon.setTextSize(18F);
        ViewTreeHelper.addView(cell, txtIcon);
        this.txtIcon = txtIcon;

        // Title
        TextView txtTitle = (TextView) androidx.fragment.app.l_2.j(cell, 0, textViewCreator);
        txtTitle.setTextSize(14F);
        ViewTreeHelper.addView(cell, txtTitle);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        // 4 dp gap between the icon and the title.
        titleParams.leftMargin = ViewDimensions.dpToPx(cell, "context", 4);
        txtTitle.setLayoutParams(titleParams);
        this.txtTitle = txtTitle;

        // The finished row is attached to the source and also returned.
        ViewTreeHelper.addView(contextSource, linearContainerView);
        return ((LinearLayout) linearContainerView);
    }

    public CategoryHolder(Context context) {
        super(context);
    }

    /**
     * Throws if createView has not run yet.
     */
    public final TextView getTxtIcon() {
        TextView txtIcon = this.txtIcon;
        if (txtIcon == null) {
            Checks.throwUninitializedProperty("txtIcon");
            throw null;
        }
        return txtIcon;
    }

    public final TextView getTxtTitle() {
        TextView txtTitle = this.txtTitle;
        if (txtTitle == null) {
            Checks.throwUninitializedProperty("txtTitle");
            throw null;
        }
        return txtTitle;
    }

}
