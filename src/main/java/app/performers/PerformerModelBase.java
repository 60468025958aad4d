package app.performers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.Performer;

import d7.s8_2;

import density.ContextDensityHelper;

import eh.o_2;

import fh.m_2;

import java.util.List;

import app.ui.layouts.UiComponent;

import listing.ComponentModel;

import styling.ServiceLocator;

import app.ui.ViewExtensionsKt;

import viewdsl.TextViewFactories;

import viewext.ViewClicks;

import viewtree.ViewTreeHelper;

/**
 * Model for one performer row. performer must be set before getPerformer or bindLayout runs.
 */
public class PerformerModelBase extends ComponentModel {
    public Performer performer;
    public rh.l_2<? super Performer, o_2> onClick;

    public final Performer getPerformer() {
        Performer performer = this.performer;
        // An unset performer throws here instead of returning null.
        if (performer == null) {
            s8_2.s("performer");
            throw null;
        }
        return performer;
    }

    @Override
    public final UiComponent createLayout(ViewGroup parent) {
        s8_2.h(parent, "parent");
        Context context = parent.getContext();
        s8_2.g(context, "parent.context");
        return new PerformerViewHolder(context);
    }

    /**
     * Rebinding a recycled holder overwrites every field, so nothing from an earlier performer
     * survives.
     */
    @Override
    public final void bindLayout(UiComponent holder) {
        PerformerViewHolder performerViewHolder = (PerformerViewHolder) holder;
        TextView textView = performerViewHolder.txtName;
        if (textView == null) {
            s8_2.s("txtName");
            throw null;
        }
        textView.setText(getPerformer().getName());
        View txtTitle = performerViewHolder.txtTitle;
        if (txtTitle == null) {
            s8_2.s("txtTitle");
            throw null;
        }
        String title = getPerformer().getTitle();
        // Title shows (0, VISIBLE) only when it is non-null and k0 returns false. Otherwise it is
        // 8 (GONE) and takes no space.
        txtTitle.setVisibility((title != null ? !ai.k_2.k0(title) : false) ? 0 : 8);
        textView = performerViewHolder.txtTitle;
        if (textView == null) {
            s8_2.s("txtTitle");
            throw null;
        }
        textView.setText(getPerformer().getTitle());
        // The click handler is replaced on every bind, so it always reports the performer bound
        // last.
        ViewClicks.setOnClick(performerViewHolder.getView(), new PerformerClickAction(this));
        ImageView imgAvatar = performerViewHolder.imgAvatar;
        if (imgAvatar == null) {
            s8_2.s("imgAvatar");
            throw null;
        }
        List<Image> images = getPerformer().getImages();
        // No images list passes null to loadImage.
        ViewExtensionsKt.loadImage(imgAvatar, images != null ? m_2.s0(images) : null, true, false, null, false, null, 60);
        Iterable tags = getPerformer().getTags();
        ViewGroup layoutTags = performerViewHolder.layoutTags;
        if (layoutTags == null) {
            s8_2.s("layoutTags");
            throw null;
        }
        // Holders are reused, so old tag views are cleared first. Without this, each bind would
        // append more tags.
        layoutTags.removeAllViews();
        // A null tags list leaves the row empty.
        if (tags != null) {
            for (String text : (Iterable<String>) tags) {
                View tagItem = (View) TextViewFactories.textViewCreator.invoke(ViewTreeHelper.wrap(ViewTreeHelper.contextOf(layoutTags), 0));
                TextView tagView = (TextView) tagItem;
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
                Context context = tagView.getContext();
                s8_2.d(context, "context");
                params.rightMargin = params.leftMargin = ContextDensityHelper.dip(context, 2);
                tagView.setLayoutParams(params);
                ServiceLocator.styleCaption(tagView);
                tagView.setMaxLines(1);
                Drawable drawable = ViewClicks.getDrawable(tagView, R.drawable.tag_background);
                if (drawable != null) {
                    // The alpha is 25 of 255, about 10% opacity, tinting the background behind the
                    // text.
                    drawable.setAlpha(25);
                }
                tagView.setBackground(drawable);
                Context context2 = tagView.getContext();
                s8_2.d(context2, "context");
                int padding = ContextDensityHelper.dip(context2, 4);
                tagView.setPadding(padding, padding, padding, padding);
                tagView.setText(text);
                ViewTreeHelper.add(layoutTags, tagItem);
            }
        }
    }

    public PerformerModelBase() {
    }
}
