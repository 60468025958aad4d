package news;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.fragment.app.l_2;

import creation.ViewCreationHelper;

import density.ContextDensityHelper;

import app.pelnefen.ViewUtils;

import intrinsics.Intrinsics;

import jvminternal.ViewClicks;

import app.ui.layouts.UiComponent;

import locator.ServiceLocator;

import mapping.LatLngMapper;

import rootview.RootViewBuilder;

import viewdsl.LinearContainerView;
import viewdsl.TextViewCreator;
import viewdsl.TextViewFactories;
import viewdsl.UiContext;
import viewdsl.ViewFactories;

import viewtree.ViewTreeHelper;

/**
 * One news row, stacked vertically: title, date, thumbnail, a spacer used when there is no image,
 * a body of up to five lines, and a hidden "show full" link. All fields stay null until createView
 * runs, and NewsItemModel throws if it binds before then.
 */
public final class NewsItemHolder extends UiComponent {

    public ViewGroup rootLayout;
    public TextView titleText;

    public TextView dateText;

    public ImageView thumbnailImage;

    public TextView bodyText;
    public TextView showFullText;

    public View noImageSpace;

    @Override
    public final View createView(final UiContext<? extends Context> ui) {

        ViewFactories factories = ViewFactories.INSTANCE;
        View view = (View) RootViewBuilder.create(ui, 0, ViewFactories.LINEAR_LAYOUT);
        LinearContainerView container = (LinearContainerView) view;
        // Full width, with height wrapping the content (-1 is MATCH_PARENT, -2 is WRAP_CONTENT).
        container.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));

        Context context = container.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // 16 dp padding on every side. NewsItemModel.bindLayout later replaces the vertical part
        // with 0 or 24 dp.
        LatLngMapper.setPadding(container, ContextDensityHelper.dp(context, 16));
        // A selectable background gives touch feedback, because the whole row is made clickable at
        // bind time.
        container.setBackground(ViewClicks.getAttrDrawable(container, com.facebook.stetho.R.attr.selectableItemBackgroundBorderless));

        TextViewFactories textFactories = TextViewFactories.INSTANCE;
        TextViewCreator textCreator = TextViewFactories.TEXT_VIEW;
        View titleView = (View) l_2.j(container, 0, textCreator);
        ServiceLocator.applyTitleStyle((TextView) titleView);
        ViewTreeHelper.addView(container, titleView);
        TextView title = (TextView) titleView;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.bottomMargin = ViewUtils.dpToPx(container, "context", 4);
        title.setLayoutParams(params);
        titleText = title;

        View dateView = (View) l_2.j(container, 0, textCreator);
        ServiceLocator.applyDateStyle((TextView) dateView);
        ViewTreeHelper.addView(container, dateView);
        TextView date = (TextView) dateView;
        date.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        dateText = date;

        View imageView = (View) ViewCreationHelper.create(container, 0, TextViewFactories.IMAGE_VIEW);
        ImageView imageCheck = (ImageView) imageView;
        ViewTreeHelper.addView(container, imageView);
        ImageView thumbnail = (ImageView) imageView;
        ViewGroup.MarginLayoutParams params2 = new LinearLayout.LayoutParams(-1, -2);
        // The thumbnail has 15 dp above and 15 dp below.
        params2.bottomMargin = params2.topMargin = ViewUtils.dpToPx(container, "context", 15);
        thumbnail.setLayoutParams(params2);
        thumbnailImage = thumbnail;

        // A 24 dp spacer that stands in for the thumbnail. At bind time exactly one of the spacer
        // and the thumbnail is visible.
        View spaceView = (View) TextViewFactories.SPACE.invoke(ViewTreeHelper.wrapContext(ViewTreeHelper.getContext(container), 0));
        Space space = (Space) spaceView;
        ViewTreeHelper.addView(container, spaceView);
        View spacer = (Space) spaceView;
        int spaceHeight = ViewUtils.dpToPx(container, "context", 24);
        spacer.setLayoutParams(new LinearLayout.LayoutParams(-2, spaceHeight));
        noImageSpace = spacer;

        View bodyView = (View) l_2.j(container, 0, textCreator);
        TextView body = (TextView) bodyView;
        ServiceLocator.applyBodyStyle(body);
        // The body is cut at five lines with a trailing ellipsis. ShowFullRunnable checks for that
        // ellipsis to decide whether to show the link.
        body.setMaxLines(5);
        body.setEllipsize(TextUtils.TruncateAt.END);
        ViewTreeHelper.addView(container, bodyView);
        TextView bodyLaidOut = (TextView) bodyView;
        bodyLaidOut.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        bodyText = bodyLaidOut;

        View showFullView = (View) l_2.j(container, 0, textCreator);
        TextView showFull = (TextView) showFullView;
        // 8 is View.GONE. The link stays hidden until ShowFullRunnable inspects the laid-out body.
        showFull.setVisibility(8);
        ServiceLocator.applyLinkStyle(showFull);
        LatLngMapper.setTextColorResource(showFull, com.greencopper.coloursofostrava.R.color.secondary);
        showFull.setText(com.greencopper.coloursofostrava.R.string.news_show_full);
        ViewTreeHelper.addView(container, showFullView);
        TextView showFullLaidOut = (TextView) showFullView;
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-1, -2);
        params3.topMargin = ViewUtils.dpToPx(container, "context", 8);
        showFullLaidOut.setLayoutParams(params3);
        showFullText = showFullLaidOut;

        ViewTreeHelper.addRootView(ui, view);
        // rootLayout is assigned last, so it is non-null only once the whole tree has been built.
        return this.rootLayout = (LinearLayout) view;
    }

    public NewsItemHolder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
