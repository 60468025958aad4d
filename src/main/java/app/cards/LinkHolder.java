/*
 * Builds one 48dp-high link row: a FrameLayout with the theme's selectable-item background, a 24dp
 * icon and a single-line text label. createView stores the icon and label in linkIcon and linkText
 * for the binding model, then adds the row to the Anko parent and returns it.
 */
package app.cards;

import app.ui.TextStyles;
import app.ui.ViewHelpers;
import org.jetbrains.anko.DimensionsKt;
import androidx.appcompat.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.layouts.UiComponent;
import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.internals.AnkoInternals;

public final class LinkHolder extends UiComponent {

    public ImageView linkIcon;
    public TextView linkText;

    @Override
    public final View createView(AnkoContext<? extends Context> parent) {
        Context ctx = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(parent), 0);
        $$Anko$Factories$Sdk25ViewGroup containerFactories = $$Anko$Factories$Sdk25ViewGroup.INSTANCE;
        View view = (View) $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(ctx);
        _FrameLayout layout = (_FrameLayout) view;
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionsKt.dip(layout, 48)));
        // Resolves the theme's selectableItemBackground attribute so the row shows the standard
        // touch feedback.
        layout.setBackground(ViewHelpers.attrDrawable(layout, R.attr.selectableItemBackground));
        $$Anko$Factories$Sdk25View textViewFactories = $$Anko$Factories$Sdk25View.INSTANCE;
        ctx = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(layout), 0);
        View iconChild = (View) $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW().invoke(ctx);
        AnkoInternals.INSTANCE.addView(layout, iconChild);
        ImageView icon = (ImageView) iconChild;
        int width = DimensionsKt.dip(layout, 24);
        int height = DimensionsKt.dip(layout, 24);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(width, height);
        // The icon spans 16dp to 40dp from the left edge and the text starts at 72dp, leaving a
        // 32dp gap between them.
        iconParams.leftMargin = DimensionsKt.dip(layout, 16);
        // This centres the icon in the row.
        iconParams.gravity = Gravity.CENTER_VERTICAL;
        icon.setLayoutParams(iconParams);
        this.linkIcon = icon;
        ctx = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(layout), 0);
        View textChild = (View) $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW().invoke(ctx);
        TextView styledText = (TextView) textChild;
        TextStyles.applyBodyStyle(styledText);
        // One line ending in an ellipsis, so a long URI cannot push the row past its fixed 48dp
        // height.
        styledText.setMaxLines(1);
        styledText.setEllipsize(TextUtils.TruncateAt.END);
        AnkoInternals.INSTANCE.addView(layout, textChild);
        TextView text = (TextView) textChild;
        // The width wraps the text, so the ellipsis appears only when the text is wider than the
        // space left after the 72dp margin.
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // In a FrameLayout, horizontal placement comes only from these left margins, not from the
        // order the children were added.
        textParams.leftMargin = DimensionsKt.dip(layout, 72);
        textParams.gravity = Gravity.CENTER_VERTICAL;
        text.setLayoutParams(textParams);
        this.linkText = text;
        AnkoInternals.INSTANCE.addView(parent, view);
        return (FrameLayout) view;
    }

    public LinkHolder(Context context) {
        super(context);
    }
}
