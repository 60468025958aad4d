/*
 * Holds one Performer and a click callback, and draws them into a card row. createLayout builds a
 * PerformerViewHolder, and bindLayout fills its name, title, avatar and tag views from the
 * performer and attaches a PerformerClickAction. getPerformer throws when performer is unset, so
 * the performer must be assigned before any bind. The holder's view fields must already exist, and
 * they are created in the holder's createView.
 */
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

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.DimensionsKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.ui.layouts.UiComponent;

import app.epoxy.ViewLayoutEpoxyModel;


import app.ui.ViewExtensionsKt;



import org.jetbrains.anko.internals.AnkoInternals;

public class PerformerModelBase extends ViewLayoutEpoxyModel {
    /**
     * Assigned through PerformerModel.performer. It stays null until then, and getPerformer
     * refuses to return that null.
     */
    public Performer performer;
    /**
     * Called with the bound performer when the row is tapped. A missing value makes the tap throw
     * inside PerformerClickAction.
     */
    public kotlin.jvm.functions.Function1<? super Performer, Unit> onClick;

    public final Performer getPerformer() {
        Performer performer = this.performer;
        if (performer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("performer");
            throw null;
        }
        return performer;
    }

    @Override
    public final UiComponent createLayout(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // The holder is given the parent's context only. Its views are built later, in
        // PerformerViewHolder.createView.
        return new PerformerViewHolder(context);
    }

    @Override
    public final void bindLayout(UiComponent holder) {
        // The cast holds because createLayout always returns a PerformerViewHolder for this model.
        PerformerViewHolder performerViewHolder = (PerformerViewHolder) holder;
        TextView textView = performerViewHolder.txtName;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtName");
            throw null;
        }
        textView.setText(getPerformer().getName());
        View txtTitle = performerViewHolder.txtTitle;
        if (txtTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
            throw null;
        }
        String title = getPerformer().getTitle();
        // Title shows (0, VISIBLE) only when it is non-null and isBlank returns false. Otherwise it
        // is 8 (GONE) and takes no space.
        txtTitle.setVisibility((title != null ? !kotlin.text.StringsKt.isBlank(title) : false) ? 0 : 8);
        // The field is read again instead of reusing txtTitle from above. Both refer to the same
        // view.
        textView = performerViewHolder.txtTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
            throw null;
        }
        // The text is set even when the title view is GONE, so a null or blank title clears any
        // text left from an earlier bind.
        textView.setText(getPerformer().getTitle());
        // The listener is attached again on each bind and captures this model. A recycled view
        // therefore always reports the performer it currently shows.
        org.jetbrains.anko.Sdk25ListenersKt.onClick(performerViewHolder.getView(), new PerformerClickAction(this));
        ImageView imgAvatar = performerViewHolder.imgAvatar;
        if (imgAvatar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgAvatar");
            throw null;
        }
        List<Image> images = getPerformer().getImages();
        // Only the first image is used. firstOrNull gives null for an empty list, as does a null
        // list, and null is passed on to loadImageInto.
        ViewExtensionsKt.loadImageInto(imgAvatar, images != null ? CollectionsKt.firstOrNull(images) : null, true, false, null, false, null, 60);
        Iterable tags = getPerformer().getTags();
        ViewGroup layoutTags = performerViewHolder.layoutTags;
        if (layoutTags == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutTags");
            throw null;
        }
        // The old tag views are cleared first because recycled rows keep their children. Without
        // this, tags from earlier performers would pile up in the row.
        layoutTags.removeAllViews();
        if (tags != null) {
            // Each tag is treated as a String. The unchecked cast fails at this point if the list
            // holds anything else.
            for (String text : (Iterable<String>) tags) {
                View tagItem = (View) org.jetbrains.anko.$$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layoutTags), 0));
                TextView tagView = (TextView) tagItem;
                // Here -2 is WRAP_CONTENT in both directions, so each tag is as large as its text
                // plus padding.
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
                Context context = tagView.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                // Each tag gets 2dp on both sides, so two neighbouring tags sit 4dp apart (8px at
                // density 2.0).
                params.rightMargin = params.leftMargin = DimensionsKt.dip(context, 2);
                tagView.setLayoutParams(params);
                app.ui.TextStyles.applySubtitleStyle(tagView);
                tagView.setMaxLines(1);
                Drawable drawable = androidx.core.content.ContextCompat.getDrawable(tagView.getContext(), R.drawable.tag_background);
                if (drawable != null) {
                    // Alpha 25 out of 255 leaves the background at about 10% opacity. When the
                    // drawable is missing, the step is skipped and the background is set to null.
                    drawable.setAlpha(25);
                }
                tagView.setBackground(drawable);
                Context context2 = tagView.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context2, "context");
                // The 4dp padding is applied on all four sides, which is 8px at density 2.0.
                int padding = DimensionsKt.dip(context2, 4);
                tagView.setPadding(padding, padding, padding, padding);
                tagView.setText(text);
                AnkoInternals.addView(layoutTags, tagItem);
            }
        }
    }

    public PerformerModelBase() {
    }
}
