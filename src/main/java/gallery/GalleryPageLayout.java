package gallery;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.ui.layouts.UiComponent;

import app.ui.ids.ChainConstraintHelper;
import app.ui.ids.IdGeneratingConstraintLayout;

import viewdsl.TextViewFactories;
import viewdsl.UiContext;

import checks.NullChecks;

import viewtree.ViewTreeHelper;

import app.sessions.view.ViewNoOpAction;
import pager.ZoomViewPager;

import runtime.ViewClicks;

import density.ContextDensityHelper;

/**
 * Gallery screen: a zoomable pager that fills the root, with a close button pinned to the top-end
 * corner.
 */
public final class GalleryPageLayout extends UiComponent {
    public ImageView imgClose;
    public ViewPager viewPager;

    public GalleryPageLayout(Context ctx) {
        super(ctx);
        NullChecks.checkParameterNotNull(ctx, "ctx");
    }

    @Override
    public final View createView(UiContext<? extends Context> uiContext) {
        Context context = ViewTreeHelper.wrapContext(ViewTreeHelper.contextOf(uiContext), 0);
        IdGeneratingConstraintLayout root = new IdGeneratingConstraintLayout(context);
        root.setBackgroundColor(-16777216);
        ViewNoOpAction init = ViewNoOpAction.INSTANCE;
        NullChecks.checkParameterNotNull(init, "init");
        Context pagerContext = ViewTreeHelper.wrapContext(ViewTreeHelper.contextOf(root), 0);
        ZoomViewPager pager = new ZoomViewPager(pagerContext);
        init.invoke(pager);
        // The pager is added before the close button, so the button is drawn above it and stays
        // tappable.
        ViewTreeHelper.addView(root, pager);
        int matchParent = root.getMatchParent();
        int matchParent1 = root.getMatchParent();
        ConstraintLayout.LayoutParams pagerParams = new ConstraintLayout.LayoutParams(matchParent, matchParent1);
        pagerParams.validate();
        pager.setLayoutParams(pagerParams);
        viewPager = pager;
        View closeView = (View) TextViewFactories.imageView.invoke(ViewTreeHelper.wrapContext(ViewTreeHelper.contextOf(root), 0));
        ImageView imageView = (ImageView) closeView;
        imageView.setImageDrawable(ViewClicks.drawable(imageView, android.R.color.white));
        imageView.setBackground(ViewClicks.attrDrawable(imageView, com.facebook.stetho.R.attr.selectableItemBackgroundBorderless));
        Context imageContext = imageView.getContext();
        NullChecks.checkExpressionNotNull(imageContext, "context");
        // 16 dp of padding enlarges the tap area around the icon; dip() converts it with this
        // view's context density.
        int padding = ContextDensityHelper.dip(imageContext, 16);
        imageView.setPadding(padding, padding, padding, padding);
        ViewTreeHelper.addView(root, closeView);
        imgClose = (ImageView) closeView;
        ChainConstraintHelper constraintSet = new ChainConstraintHelper();
        // cloneFrom copies constraints only from children already added, so both views must be in
        // root before this point.
        constraintSet.cloneFrom(root);
        ImageView close = imgClose;
        if (close == null) {
            NullChecks.throwUninitialized("imgClose");
            throw null;
        }
        ChainConstraintHelper.Connection[] closeConnections = new ChainConstraintHelper.Connection[2];
        // The close icon is tied to the parent's top and end edges with zero margin.
        ChainConstraintHelper.Side top = constraintSet.top;
        closeConnections[0] = new ChainConstraintHelper.Connection(top, 0);
        ChainConstraintHelper.Side end = constraintSet.end;
        closeConnections[1] = new ChainConstraintHelper.Connection(end, 0);
        constraintSet.connect(close, closeConnections);
        View pagerView = getViewPager();
        // Match-constraint on both axes lets the all-sides connection below set the pager's size.
        // This replaces the match-parent params set earlier.
        int matchConstraint = root.getMatchConstraint();
        int matchConstraint1 = root.getMatchConstraint();
        constraintSet.get(pagerView.getId()).layout.width = matchConstraint;
        constraintSet.get(pagerView.getId()).layout.height = matchConstraint1;
        ChainConstraintHelper.Connection[] pagerConnections = new ChainConstraintHelper.Connection[1];
        ChainConstraintHelper.Side allSides = constraintSet.allSides;
        pagerConnections[0] = new ChainConstraintHelper.Connection(allSides, 0);
        constraintSet.connect(pagerView, pagerConnections);
        // Writes the edited set back to root; without this call none of the connections above take
        // effect.
        constraintSet.applyTo(root);
        ViewTreeHelper.addView(uiContext, root);
        return root;
    }

    /**
     * Throws if createView has not run yet.
     */
    public final ViewPager getViewPager() {
        ViewPager viewPager2 = this.viewPager;
        if (viewPager2 == null) {
            NullChecks.throwUninitialized("viewPager");
            throw null;
        }
        return viewPager2;
    }
}
