/*
 * An Epoxy model that shows one string resource in an EmptyStateHolder. createLayout builds the
 * holder from the parent's context, and bindLayout sets the holder's text from messageRes.
 */
package search;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.epoxy.ViewLayoutEpoxyModel;

import app.ui.layouts.UiComponent;

public class EmptyStateModel extends ViewLayoutEpoxyModel {

    public final int messageRes;

    public EmptyStateModel(int messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public UiComponent createLayout(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");

        return new EmptyStateHolder(context);
    }

    @Override
    public void bindLayout(UiComponent emptyStateHolder) {
        // The cast assumes the holder came from createLayout. emptyText is set only by the
        // holder's createView, so that must already have run, or the else branch throws.
        TextView txtEmpty = ((EmptyStateHolder) emptyStateHolder).emptyText;

        if (txtEmpty != null) {
            txtEmpty.setText(messageRes);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("txtEmpty");
            throw null;
        }
    }
}
