package app.friends.program;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import common.ServiceLocator;
import dimens.ContextDensityHelper;
import inflater.ViewInflater;
import app.ui.layouts.UiComponent;
import viewcreation.ViewCreationHelper;
import viewdsl.LinearContainerView;
import viewdsl.TextViewFactories;
import viewdsl.ViewContext;
import viewdsl.ViewFactories;
import viewext.LatLngMapper;
import viewtree.ViewTreeHelper;
import app.pelnefen.ViewUtils;

/**
 * Header showing a user's image, name and description, stacked and centred. The three fields stay
 * null until createView runs. The model's bind depends on them being set.
 */
public final class SharingUserHeaderView extends UiComponent {
    public ImageView imageView;
    public TextView nameView;
    public TextView descriptionView;

    @Override
    public final View createView(ViewContext<? extends Context> ui) {
        ViewFactories viewFactories = ViewFactories.INSTANCE;
        View rootView = (View) ViewInflater.createView(ui, 0, ViewFactories.linearLayoutCreator);
        LinearContainerView root = (LinearContainerView) rootView;
        // Full width, height wrapped to content, so the header sizes itself inside the list.
        root.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // 1 is CENTER_HORIZONTAL, which centres the fixed-size image and the wrap-width name.
        root.setGravity(1);
        TextViewFactories textViewFactories = TextViewFactories.INSTANCE;
        View imageChild = (View) ViewCreationHelper.createChild(root, 0, TextViewFactories.imageViewCreator);
        ViewTreeHelper.addView(root, imageChild);
        ImageView image = (ImageView) imageChild;
        // The image is a 112dp square with 8dp above it.
        int width = ViewUtils.dpToPx(root, "context", 112);
        int height = ViewUtils.dpToPx(root, "context", 112);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        layoutParams.topMargin = ViewUtils.dpToPx(root, "context", 8);
        image.setLayoutParams(layoutParams);
        this.imageView = image;
        TextViewFactories.TextViewCreator textViewCreator = TextViewFactories.textViewCreator;
        View nameChild = (View) androidx.fragment.app.l_2.j(root, 0, textViewCreator);
        TextView name = (TextView) nameChild;
        ServiceLocator.applyCaptionStyle(name);
        // One line ending in an ellipsis, so a long name cannot grow the header's height.
        name.setMaxLines(1);
        name.setEllipsize(TextUtils.TruncateAt.END);
        ViewTreeHelper.addView(root, nameChild);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams1.topMargin = ViewUtils.dpToPx(root, "context", 20);
        name.setLayoutParams(layoutParams1);
        this.nameView = name;
        View descriptionChild = (View) androidx.fragment.app.l_2.j(root, 0, textViewCreator);
        TextView description = (TextView) descriptionChild;
        ServiceLocator.applyTextStyle(description);
        description.setGravity(1);
        Context context = description.getContext();
        // The 60dp vertical padding is added on top of the 8dp top and 24dp bottom margins set
        // below.
        LatLngMapper.setVerticalPadding(description, ContextDensityHelper.dpToPixels(context, 60));
        // Multiplier 1.25 with no extra spacing: a line that would be 16px tall becomes 20px.
        description.setLineSpacing(0.0F, 1.25F);
        ViewTreeHelper.addView(root, descriptionChild);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams2.topMargin = ViewUtils.dpToPx(root, "context", 8);
        layoutParams2.bottomMargin = ViewUtils.dpToPx(root, "context", 24);
        description.setLayoutParams(layoutParams2);
        this.descriptionView = description;
        // The root is attached to ui only after all three children are built.
        ViewTreeHelper.addView(ui, rootView);
        return (LinearLayout) rootView;
    }

    public SharingUserHeaderView(Context context) {
        super(context);
    }
}
