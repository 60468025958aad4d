/*
 * Builds the sharing header as a centred vertical column: a 112dp square image, a single-line name
 * and a padded, centred description. The three views are stored in public fields that
 * SharingUserHeaderModelBase reads when binding, so they are null until createView has run. The
 * root matches the parent's width and wraps its height, so the header grows with the description
 * text.
 */
package app.friends.program;

import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.TextStyles;
import app.ui.layouts.UiComponent;
import app.pelnefen.ViewUtils;

public final class SharingUserHeaderView extends UiComponent {
    public ImageView imageView;
    public TextView nameView;
    public TextView descriptionView;

    @Override
    public final View createView(AnkoContext<? extends Context> ui) {
        $$Anko$Factories$Sdk25ViewGroup viewFactories = $$Anko$Factories$Sdk25ViewGroup.INSTANCE;
        View rootView = (View) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _LinearLayout root = (_LinearLayout) rootView;
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, here and in the child params below.
        root.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // Gravity value 1 is CENTER_HORIZONTAL, which centres each child in the column.
        root.setGravity(1);
        $$Anko$Factories$Sdk25View textViewFactories = $$Anko$Factories$Sdk25View.INSTANCE;
        View imageChild = (View) $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        AnkoInternals.addView(root, imageChild);
        ImageView image = (ImageView) imageChild;
        // Width and height are both 112dp, which keeps the image square.
        int width = ViewUtils.dpToPx(root, "context", 112);
        int height = ViewUtils.dpToPx(root, "context", 112);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        layoutParams.topMargin = ViewUtils.dpToPx(root, "context", 8);
        image.setLayoutParams(layoutParams);
        this.imageView = image;
        Function1 textViewCreator = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW();
        View nameChild = (View) textViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        TextView name = (TextView) nameChild;
        TextStyles.applySecondaryStyle(name);
        // A long name is cut to one line ending in an ellipsis.
        name.setMaxLines(1);
        name.setEllipsize(TextUtils.TruncateAt.END);
        AnkoInternals.addView(root, nameChild);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(-2, -2);
        // Leaves a 20dp gap between the image and the name.
        layoutParams1.topMargin = ViewUtils.dpToPx(root, "context", 20);
        name.setLayoutParams(layoutParams1);
        this.nameView = name;
        View descriptionChild = (View) textViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        TextView description = (TextView) descriptionChild;
        TextStyles.applyBodyStyle(description);
        // Centres the lines of description text; the root's gravity centres only the views, not
        // the text inside them.
        description.setGravity(1);
        Context context = description.getContext();
        // Adds 60dp of padding at top and bottom; at density 2.0, dip gives 120px on each side.
        CustomViewPropertiesKt.setVerticalPadding(description, DimensionsKt.dip(context, 60));
        // Adds no extra spacing; each line is 1.25 times its normal height.
        description.setLineSpacing(0.0F, 1.25F);
        AnkoInternals.addView(root, descriptionChild);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams2.topMargin = ViewUtils.dpToPx(root, "context", 8);
        // Adds 8dp above and 24dp below the description, on top of its padding.
        layoutParams2.bottomMargin = ViewUtils.dpToPx(root, "context", 24);
        description.setLayoutParams(layoutParams2);
        this.descriptionView = description;
        // Attaches the column to ui and returns that same root.
        AnkoInternals.addView(ui, rootView);
        return (LinearLayout) rootView;
    }

    public SharingUserHeaderView(Context context) {
        super(context);
    }
}
