/*
 * Builds the full-screen gallery view: a black constraint layout holding a zoomable view pager
 * that fills it, and a close button pinned to the top end corner. createView creates and stores
 * both views. One constraint set, cloned from the root after both children are added, then
 * positions them and is applied back. getViewPager exposes the pager to callers such as the image
 * updater, and throws if createView has not run yet.
 */
package gallery;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.ui.layouts.UiComponent;

import app.ui.ids.ChainConstraintHelper;
import app.ui.ids.IdGeneratingConstraintLayout;

import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.AnkoContext;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;

import app.sessions.view.ViewNoOpAction;


import org.jetbrains.anko.DimensionsKt;
import app.ui.ViewHelpers;

public final class GalleryPageLayout extends UiComponent {
    public ImageView imgClose;
    public ViewPager viewPager;

    public GalleryPageLayout(Context ctx) {
        super(ctx);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
    }

    @Override
    public final View createView(AnkoContext<? extends Context> uiContext) {
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(uiContext), 0);
        IdGeneratingConstraintLayout root = new IdGeneratingConstraintLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewNoOpAction init = ViewNoOpAction.INSTANCE;
        Intrinsics.checkNotNullParameter(init, "init");
        Context pagerContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0);
        // The pager first gets match-parent params here; the constraint set below replaces them
        // with match-constraint sizing tied to the root's edges.
        ZoomViewPager pager = new ZoomViewPager(pagerContext);
        init.invoke(pager);
        AnkoInternals.addView(root, pager);
        int matchParent = root.getMatchParent();
        int matchParent1 = root.getMatchParent();
        ConstraintLayout.LayoutParams pagerParams = new ConstraintLayout.LayoutParams(matchParent, matchParent1);
        pagerParams.validate();
        pager.setLayoutParams(pagerParams);
        // Stored before the constraint set is built, because getViewPager reads this field further
        // down.
        viewPager = pager;
        View closeView = (View) $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        ImageView imageView = (ImageView) closeView;
        // White drawable on a borderless selectable background gives tap feedback, and 16 dp
        // padding on every side enlarges the touch area around the icon.
        imageView.setImageDrawable(ViewHelpers.drawable(imageView, android.R.color.white));
        imageView.setBackground(ViewHelpers.attrDrawable(imageView, androidx.appcompat.R.attr.selectableItemBackgroundBorderless));
        Context imageContext = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(imageContext, "context");
        int padding = DimensionsKt.dip(imageContext, 16);
        imageView.setPadding(padding, padding, padding, padding);
        AnkoInternals.addView(root, closeView);
        imgClose = (ImageView) closeView;
        ChainConstraintHelper constraintSet = new ChainConstraintHelper();
        // Cloning copies the constraints of the children already in root, so both the pager and
        // the close button have to be added before this call; views added later would have no
        // entry.
        constraintSet.clone(root);
        ImageView close = imgClose;
        if (close == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgClose");
            throw null;
        }
        ChainConstraintHelper.Connection[] closeConnections = new ChainConstraintHelper.Connection[2];
        ChainConstraintHelper.Sides top = constraintSet.topSides;
        closeConnections[0] = constraintSet.new Connection(top, 0);
        ChainConstraintHelper.Sides end = constraintSet.endSides;
        closeConnections[1] = constraintSet.new Connection(end, 0);
        // Pins the close button to the root's top and end sides.
        constraintSet.connect(close, closeConnections);
        View pagerView = getViewPager();
        int matchConstraint = root.getMatchConstraint();
        int matchConstraint1 = root.getMatchConstraint();
        // Width and height switch to match constraint, so the pager's size comes from the
        // all-sides connection below instead of the earlier match-parent params.
        constraintSet.getConstraint(pagerView.getId()).layout.mWidth = matchConstraint;
        constraintSet.getConstraint(pagerView.getId()).layout.mHeight = matchConstraint1;
        ChainConstraintHelper.Connection[] pagerConnections = new ChainConstraintHelper.Connection[1];
        ChainConstraintHelper.Sides allSides = constraintSet.matchConstraintSides;
        pagerConnections[0] = constraintSet.new Connection(allSides, 0);
        constraintSet.connect(pagerView, pagerConnections);
        // Writes the edited constraints back onto root's children; none of the connections above
        // affect layout until this runs.
        constraintSet.applyTo(root);
        AnkoInternals.addView(uiContext, root);
        return root;
    }

    public final ViewPager getViewPager() {
        ViewPager viewPager2 = this.viewPager;
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        return viewPager2;
    }
}
