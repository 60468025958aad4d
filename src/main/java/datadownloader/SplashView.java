/*
 * Builds the splash screen in code with Anko: a full-size frame holds a background image with a
 * logo on top of it. The frame is then attached to the given Anko context and returned.
 */
package datadownloader;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;

import app.ui.layouts.UiComponent;

public final class SplashView extends UiComponent {

    @Override
    public final View createView(AnkoContext<? extends Context> ui) {
        // The frame fills its parent in both directions.
        View root = (View) org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _FrameLayout container = (_FrameLayout) root;
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        kotlin.jvm.functions.Function1 imageFactory = org.jetbrains.anko.$$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW();
        View background = (View) imageFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0));
        ImageView backgroundImage = (ImageView) background;
        // CENTER_CROP scales the background uniformly until it covers the whole frame and crops
        // whatever spills over, so the picture is not distorted on any screen shape.
        backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        backgroundImage.setImageResource(com.greencopper.coloursofostrava.R.drawable.splash_bg);
        // Added before the logo; a FrameLayout draws its children in order, so the logo appears
        // over the background.
        AnkoInternals.addView(container, background);
        ((ImageView) background).setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View logo = (View) imageFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0));
        ((ImageView) logo).setImageResource(com.greencopper.coloursofostrava.R.drawable.splash_logo);
        AnkoInternals.addView(container, logo);
        View logoImage = (ImageView) logo;
        // The logo keeps its own size instead of stretching.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Centered in the frame
        params.gravity = Gravity.CENTER;
        logoImage.setLayoutParams(params);
        // The frame is attached to the Anko context only after both images are in it, and the same
        // frame is returned to the caller.
        AnkoInternals.addView(ui, root);
        return (FrameLayout) root;
    }

    public SplashView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
