package app.privolor;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import density.ContextDensityHelper;

import app.epoxy.ViewLayoutEpoxyModel;

import errors.MissingBranchException;

import functions.NoArgFunction;

import app.ui.layouts.UiComponent;

import preconditions.NullChecks;

import results.EmptyResult;

import support.ViewClicks;

/**
 * Share header row. fullscreen decides whether it fills the parent or sits inline with a top
 * margin.
 */
public class DescriptionBaseModel extends ViewLayoutEpoxyModel {
    public boolean fullscreen;
    public NoArgFunction<EmptyResult> onShareButtonClick;

    @Override
    public final void bindLayout(UiComponent uiComponent) {
        ViewGroup.LayoutParams layoutParams;
        ShareHeaderViewHolder shareHeaderViewHolder = (ShareHeaderViewHolder) uiComponent;
        ViewGroup viewGroup = shareHeaderViewHolder.layoutContent;
        if (viewGroup != null) {
            if (this.fullscreen) {
                // Fullscreen fills the parent in both directions.
                layoutParams = new ViewGroup.LayoutParams(-1, -1);
            } else {
                if (this.fullscreen) {
                    throw new MissingBranchException();
                }
                // Inline is full width with wrapped height and a 40dp top margin, for example 120
                // px at density 3.0.
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
                ViewGroup viewGroup2 = shareHeaderViewHolder.layoutContent;
                if (viewGroup2 == null) {
                    NullChecks.throwUninitialized("layoutContent");
                    throw null;
                }
                Context context = viewGroup2.getContext();
                NullChecks.checkNotNullExpression(context, "layoutContent.context");
                marginLayoutParams.topMargin = ContextDensityHelper.toPx(context, 40);
                layoutParams = marginLayoutParams;
            }
            // New params are set on every bind, so a recycled row never keeps the other mode's
            // size.
            viewGroup.setLayoutParams(layoutParams);
            TextView textView = shareHeaderViewHolder.btnShare;
            if (textView != null) {
                // The listener is replaced on each bind so it points at this model.
                ViewClicks.onClick(textView, new ShareButtonClickListener(this));
                return;
            }
            NullChecks.throwUninitialized("btnShare");
            throw null;
        }
        NullChecks.throwUninitialized("layoutContent");
        throw null;
    }

    @Override
    public final UiComponent createLayout(ViewGroup viewGroup) {
        NullChecks.checkParameterNotNull(viewGroup, "parent");
        Context context = viewGroup.getContext();
        NullChecks.checkNotNullExpression(context, "parent.context");
        return new ShareHeaderViewHolder(context);
    }
}
