package datadownloader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import views.ContainerFactories;
import views.LayoutContext;
import views.OverlayContainerView;
import views.TextViewFactories;

import checks.NullChecks;

import viewtree.ViewTreeHelper;

import app.ui.layouts.UiComponent;

/**
 * Full-screen splash made of a background image filling a frame, with a logo laid over its center.
 */
public final class SplashView extends UiComponent {

    @Override
    public final View createView(LayoutContext<? extends Context> ui) {
        ContainerFactories factories = ContainerFactories.INSTANCE;
        // -1 is MATCH_PARENT, so the frame fills its parent in both directions.
        View root = (View) ContainerFactories.FRAME_LAYOUT.invoke(ViewTreeHelper.wrapContext(ViewTreeHelper.contextOf(ui), 0));
        OverlayContainerView container = (OverlayContainerView) root;
        container.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        TextViewFactories textViewFactories = TextViewFactories.INSTANCE;
        TextViewFactories.ImageViewFactory imageFactory = TextViewFactories.IMAGE_VIEW;
        View background = (View) imageFactory.invoke(ViewTreeHelper.wrapContext(ViewTreeHelper.contextOf(container), 0));
        ImageView backgroundImage = (ImageView) background;
        // CENTER_CROP fills the frame without distorting the image and trims whatever overflows
        // the edges.
        backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        backgroundImage.setImageResource(com.greencopper.coloursofostrava.R.drawable.splash_bg);
        // A FrameLayout draws its children in the order they were added, so the background has to
        // go in before the logo to stay behind it.
        ViewTreeHelper.addView(container, background);
        ((ImageView) background).setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        View logo = (View) imageFactory.invoke(ViewTreeHelper.wrapContext(ViewTreeHelper.contextOf(container), 0));
        ((ImageView) logo).setImageResource(com.greencopper.coloursofostrava.R.drawable.splash_logo);
        ViewTreeHelper.addView(container, logo);
        View logoImage = (ImageView) logo;
        // -2 is WRAP_CONTENT, so the logo keeps its own size instead of stretching.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        // Centered in the frame
        params.gravity = 17;
        logoImage.setLayoutParams(params);
        // The root is attached to the layout context before it is returned.
        ViewTreeHelper.addView(ui, root);
        return (FrameLayout) root;
    }

    public SplashView(Context context) {
        NullChecks.checkParameter(context, "context");
        super(context);
    }
}
