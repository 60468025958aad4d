/*
 * Builds in code the view for one news row: a vertical LinearLayout holding a title, a date, a
 * thumbnail, a fixed spacer, a body capped at five lines and a hidden show-full link. createView
 * stores each child in a public field, which NewsItemModel.bindLayout fills with data and
 * ShowFullRunnable inspects, so createView must run before either reads them. The thumbnail and
 * the spacer are alternatives: binding shows one and hides the other, depending on whether the
 * item has an image.
 */
package news;

import app.ui.ViewHelpers;
import app.ui.TextStyles;
import org.jetbrains.anko.CustomViewPropertiesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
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
import android.widget.Space;
import android.widget.TextView;

import app.pelnefen.ViewUtils;


import app.ui.layouts.UiComponent;

import app.ui.TextStyles;

public final class NewsItemHolder extends UiComponent {

    /**
     * These fields stay null until createView sets them, and NewsItemModel treats a null one as an
     * uninitialized property.
     */
    public ViewGroup rootLayout;
    public TextView titleText;

    public TextView dateText;

    public ImageView thumbnailImage;

    public TextView bodyText;
    public TextView showFullText;

    public View noImageSpace;

    @Override
    public final View createView(final AnkoContext<? extends Context> ui) {

        $$Anko$Factories$Sdk25ViewGroup factories = $$Anko$Factories$Sdk25ViewGroup.INSTANCE;
        // The root comes from Anko's vertical layout factory, so it is an _LinearLayout that the
        // children below are added into.
        View view = (View) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _LinearLayout container = (_LinearLayout) view;
        // Full width, with height wrapping the content.
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Context context = container.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // 16 dp on all four sides; NewsItemModel later overwrites the top and bottom with 0 or 24
        // dp.
        CustomViewPropertiesKt.setPadding(container, DimensionsKt.dip(context, 16));
        // The theme drawable gives touch feedback for the row, which NewsItemModel makes clickable
        // as a whole.
        container.setBackground(ViewHelpers.attrDrawable(container, com.greencopper.coloursofostrava.R.attr.selectableItemBackgroundBorderless));

        $$Anko$Factories$Sdk25View textFactories = $$Anko$Factories$Sdk25View.INSTANCE;
        // One TextView factory is reused for the title, the date, the body and the link.
        Function1 textCreator = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW();
        View titleView = (View) textCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0));
        TextStyles.applyTitleStyle((TextView) titleView);
        AnkoInternals.addView(container, titleView);
        TextView title = (TextView) titleView;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Leaves a 4 dp gap between the title and the date.
        params.bottomMargin = ViewUtils.dpToPx(container, "context", 4);
        title.setLayoutParams(params);
        titleText = title;

        View dateView = (View) textCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0));
        TextStyles.applyPrimaryStyle((TextView) dateView);
        AnkoInternals.addView(container, dateView);
        TextView date = (TextView) dateView;
        date.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dateText = date;

        // The thumbnail fills the row's width, and its height follows the loaded image.
        View imageView = (View) $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0));
        ImageView imageCheck = (ImageView) imageView;
        AnkoInternals.addView(container, imageView);
        ImageView thumbnail = (ImageView) imageView;
        ViewGroup.MarginLayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The same 15 dp margin goes above and below the image.
        params2.bottomMargin = params2.topMargin = ViewUtils.dpToPx(container, "context", 15);
        thumbnail.setLayoutParams(params2);
        thumbnailImage = thumbnail;

        View spaceView = (View) $$Anko$Factories$Sdk25View.INSTANCE.getSPACE().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0));
        Space space = (Space) spaceView;
        AnkoInternals.addView(container, spaceView);
        View spacer = (Space) spaceView;
        // The 24 dp spacer gives rows without an image some vertical room in place of the
        // thumbnail.
        int spaceHeight = ViewUtils.dpToPx(container, "context", 24);
        spacer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, spaceHeight));
        noImageSpace = spacer;

        View bodyView = (View) textCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0));
        TextView body = (TextView) bodyView;
        TextStyles.applyBodyStyle(body);
        // Capping the body at five lines with an end ellipsis is what lets ShowFullRunnable detect
        // truncation through the ellipsis count of the last line.
        body.setMaxLines(5);
        body.setEllipsize(TextUtils.TruncateAt.END);
        AnkoInternals.addView(container, bodyView);
        TextView bodyLaidOut = (TextView) bodyView;
        bodyLaidOut.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bodyText = bodyLaidOut;

        View showFullView = (View) textCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0));
        TextView showFull = (TextView) showFullView;
        // The link stays hidden until ShowFullRunnable inspects the laid-out body.
        showFull.setVisibility(View.GONE);
        TextStyles.applyTagStyle(showFull);
        CustomViewPropertiesKt.setTextColorResource(showFull, com.greencopper.coloursofostrava.R.color.secondary);
        showFull.setText(com.greencopper.coloursofostrava.R.string.news_show_full);
        AnkoInternals.addView(container, showFullView);
        TextView showFullLaidOut = (TextView) showFullView;
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Leaves an 8 dp gap between the body and the link.
        params3.topMargin = ViewUtils.dpToPx(container, "context", 8);
        showFullLaidOut.setLayoutParams(params3);
        showFullText = showFullLaidOut;

        // Attaches the finished root to the AnkoContext and keeps it in rootLayout, which
        // bindLayout uses for vertical padding.
        AnkoInternals.addView(ui, view);
        return this.rootLayout = (LinearLayout) view;
    }

    public NewsItemHolder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
