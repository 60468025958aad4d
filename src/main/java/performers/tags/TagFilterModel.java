/*
 * Epoxy model for one tag chip. createLayout supplies a TagViewHolder, and bindLayout paints it
 * from performerTag and showRemoveButton, then attaches a TagClickListener that forwards clicks to
 * onTagSelected. performerTag must be set before binding, because getPerformerTag throws while it
 * is null. onTagSelected is only needed once a chip is clicked.
 */
package performers.tags;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.greencopper.coloursofostrava.R;

import org.jetbrains.anko.CustomViewPropertiesKt;

import app.epoxy.ViewLayoutEpoxyModel;

import app.ui.ViewExtensionsKt;

import app.ui.layouts.UiComponent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;


public class TagFilterModel extends ViewLayoutEpoxyModel {

    public PerformerTag performerTag;
    public boolean showRemoveButton;
    public kotlin.jvm.functions.Function1<? super PerformerTag, Unit> onTagSelected;

    @Override
    public final void bindLayout(UiComponent uiComponent) {
        TagViewHolder tagViewholder = (TagViewHolder) uiComponent;

        int chipColor;
        int textColor;
        // Selected chips get the secondary colour with a contrast text colour from the holder's
        // context; all others get the box colour with textPrimary text.
        if (getPerformerTag().selected) {
            chipColor = R.color.secondary;
            Context selectedChipTextContext = tagViewholder.context;
            textColor = ViewExtensionsKt.pickContrastColor(selectedChipTextContext);
        } else {
            chipColor = R.color.box;
            TextView unselectedChipTextContext = tagViewholder.getTagText();
            textColor = androidx.core.content.ContextCompat.getColor(unselectedChipTextContext.getContext(), R.color.textPrimary);
        }

        ViewGroup layoutBackground = tagViewholder.layoutBackground;
        if (layoutBackground == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutBackground");
            throw null;
        }
        // The colour goes on the inner row, not on the card, and replaces the box colour the row
        // starts with.
        CustomViewPropertiesKt.setBackgroundColorResource(layoutBackground, chipColor);

        tagViewholder.getTagText().setTextColor(textColor);
        tagViewholder.getTagText().setText(getPerformerTag().tag);

        ImageView btnRemove = tagViewholder.removeButton;
        if (btnRemove == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnRemove");
            throw null;
        }

        // The icon is tinted with the contrast colour whatever the selection; SRC_ATOP recolours
        // the icon and keeps its shape.
        btnRemove.setColorFilter(ViewExtensionsKt.pickContrastColor(tagViewholder.context), PorterDuff.Mode.SRC_ATOP);

        // Setup remove button
        View imageViewbtnRemove = tagViewholder.removeButton;
        if (imageViewbtnRemove == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnRemove");
            throw null;
        }
        // GONE rather than INVISIBLE, so a chip without the button takes no room for it.
        imageViewbtnRemove.setVisibility(showRemoveButton ? View.VISIBLE : View.GONE);
        View view = tagViewholder.getView();

        // A new listener tied to this model is set on every bind, so a reused view reports the tag
        // it now shows.
        org.jetbrains.anko.Sdk25ListenersKt.onClick(view, new TagClickListener(this));
    }

    @Override
    public final UiComponent createLayout(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new TagViewHolder(context);
    }

    public final PerformerTag getPerformerTag() {
        PerformerTag tag = this.performerTag;
        if (tag != null) {
            return tag;
        }
        Intrinsics.throwUninitializedPropertyAccessException("performerTag");
        throw null;
    }
}
