package app.venuemap;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.greencopper.coloursofostrava.R;

import creation.ViewCreationHelper;
import dsl.ContainerFactories;
import dsl.LinearContainerView;
import dsl.TextViewFactories;
import dsl.UiContext;
import app.ui.layouts.UiComponent;
import mapping.LatLngMapper;
import services.ServiceLocator;
import support.ViewClicks;
import util.ContextDensityHelper;
import viewtree.ViewTreeHelper;
import app.pelnefen.ViewUtils;

/**
 * One category row: icon glyph, title and checkbox, laid out left to right in the order they are
 * added.
 */
public final class VenueCategoryView extends UiComponent {

    public TextView txtIcon;
    public TextView txtTitle;
    public ImageView imgChecked;

    @Override
    public final View createView(UiContext<? extends Context> ui) {
        ContainerFactories containers = ContainerFactories.INSTANCE;
        // The root is a horizontal container that fills the parent's width and wraps its height.
        View view = (View) ContainerFactories.LINEAR_LAYOUT.invoke(ViewTreeHelper.wrapContext(ViewTreeHelper.contextOf(ui), 0));

        LinearContainerView container = (LinearContainerView) view;
        container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setGravity(Gravity.CENTER_VERTICAL);

        Context context = container.getContext();
        int padding = ContextDensityHelper.dip(context, 16);
        container.setPadding(padding, padding, padding, padding);

        // Theme ripple, so the whole row gives touch feedback.
        container.setBackgroundDrawable(ViewClicks.attrDrawable(container, android.R.attr.selectableItemBackground));

        TextViewFactories views = TextViewFactories.INSTANCE;
        TextViewFactories.TextViewCreator textViewFactory = TextViewFactories.TEXT_VIEW;
        View iconView = (View) androidx.fragment.app.l_2.j(container, 0, textViewFactory);

        TextView iconText = (TextView) iconView;

        Context iconContext = iconText.getContext();
        // The icon is drawn with a glyph typeface, so its text is a code point rather than words.
        iconText.setTypeface(ServiceLocator.iconTypeface(iconContext));
        iconText.setTextSize(18f);
        LatLngMapper.setTextColorRes(iconText, R.color.textPrimary);

        // Dimmed relative to the title.
        iconText.setAlpha(0.5f);

        ViewTreeHelper.addView(container, iconView);

        TextView txtIcon = (TextView) iconView;
        txtIcon.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        this.txtIcon = txtIcon;

        View titleView = (View) androidx.fragment.app.l_2.j(container, 0, textViewFactory);

        TextView titleText = (TextView) titleView;
        titleText.setTypeface(ServiceLocator.textTypeface(titleText));
        titleText.setTextSize(18f);
        LatLngMapper.setTextColorRes(titleText, R.color.textPrimary);

        ViewTreeHelper.addView(container, titleView);

        TextView txtTitle = (TextView) titleView;
        // Zero width plus weight 1 lets the title take all leftover space, which pushes the
        // checkbox to the end of the row.
        LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLayoutParams.leftMargin = titleLayoutParams.rightMargin
                = titleLayoutParams.topMargin
                = titleLayoutParams.bottomMargin
                = ViewUtils.dpToPx(container, "context", 8);
        titleLayoutParams.weight = 1f;
        txtTitle.setLayoutParams(titleLayoutParams);
        this.txtTitle = txtTitle;

        View checkedView = (View) ViewCreationHelper.createView(container, 0, TextViewFactories.IMAGE_VIEW);

        ViewTreeHelper.addView(container, checkedView);

        ImageView imgChecked = (ImageView) checkedView;
        imgChecked.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        this.imgChecked = imgChecked;
        // Attaches the root to ui before returning it; callers receive the same view.
        ViewTreeHelper.addView(ui, view);
        return (LinearLayout) view;
    }

    public VenueCategoryView(Context context) {
        super(context);
    }
}
