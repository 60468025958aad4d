/*
 * Model for a share header: createLayout builds a ShareHeaderViewHolder from the parent's context,
 * and bindLayout then sizes that holder's root container and wires its share button to
 * onShareButtonClick through ShareButtonClickListener. The fullscreen flag chooses between a root
 * that fills its parent and a full-width, content-high root with a top margin. The holder's fields
 * must already exist when bindLayout runs, which createView on the holder provides.
 */
package app.privolor;

import org.jetbrains.anko.Sdk25ListenersKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.DimensionsKt;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.epoxy.ViewLayoutEpoxyModel;

import app.ui.layouts.UiComponent;

public class DescriptionBaseModel extends ViewLayoutEpoxyModel {
    /**
     * True makes the header fill its parent both ways; false keeps it as tall as its content with
     * a 40dp top margin.
     */
    public boolean fullscreen;
    /**
     * Not called during bind; the share button's listener looks it up only when tapped.
     */
    public Function0<Unit> onShareButtonClick;

    @Override
    public final void bindLayout(UiComponent uiComponent) {
        ViewGroup.LayoutParams layoutParams;
        ShareHeaderViewHolder shareHeaderViewHolder = (ShareHeaderViewHolder) uiComponent;
        ViewGroup viewGroup = shareHeaderViewHolder.layoutContent;
        if (viewGroup != null) {
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so fullscreen gives MATCH_PARENT in both
            // directions, while the other branch is full width but wraps its height.
            if (this.fullscreen) {
                layoutParams = new ViewGroup.LayoutParams(-1, -1);
            } else {
                if (this.fullscreen) {
                    throw new NoWhenBranchMatchedException();
                }
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
                ViewGroup viewGroup2 = shareHeaderViewHolder.layoutContent;
                if (viewGroup2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutContent");
                    throw null;
                }
                Context context = viewGroup2.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "layoutContent.context");
                // dip converts 40 density-independent pixels to device pixels for this context,
                // for example 80 px at a display density of 2.0.
                marginLayoutParams.topMargin = DimensionsKt.dip(context, 40);
                layoutParams = marginLayoutParams;
            }
            viewGroup.setLayoutParams(layoutParams);
            TextView textView = shareHeaderViewHolder.btnShare;
            if (textView != null) {
                // A fresh listener holding this model is attached on every bind, replacing any
                // listener a recycled view carried from an earlier bind.
                Sdk25ListenersKt.onClick(textView, new ShareButtonClickListener(this));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("btnShare");
            throw null;
        }
        // Both holder fields are filled by ShareHeaderViewHolder.createView; a null one here ends
        // the bind with an uninitialized-property exception naming the field.
        Intrinsics.throwUninitializedPropertyAccessException("layoutContent");
        throw null;
    }

    @Override
    public final UiComponent createLayout(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new ShareHeaderViewHolder(context);
    }
}
