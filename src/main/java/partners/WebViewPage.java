/*
 * Builds a page in code with Anko: a vertical layout holds a toolbar component above a WebView
 * that uses the app's background colour, and the layout is attached to the given Anko context. The
 * WebView is kept in a public field, which stays null until createView runs.
 */
package partners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;

import app.ui.layouts.UiComponentsKt;

import kotlin.jvm.internal.Intrinsics;


import org.jetbrains.anko.internals.AnkoInternals;

import app.ui.layouts.ToolbarLayout;
import app.ui.layouts.UiComponent;

import org.jetbrains.anko.CustomViewPropertiesKt;

public final class WebViewPage extends UiComponent {

    public WebView webView;

    @Override
    public final View createView(AnkoContext<? extends Context> ui) {
        View root = (View) org.jetbrains.anko.$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _LinearLayout container = (_LinearLayout) root;
        // -1 is MATCH_PARENT, so the layout fills its parent in both directions.
        container.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        UiComponent toolbar = UiComponentsKt.createComponent(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0), ToolbarLayout.class);
        toolbar.getView();
        AnkoInternals.addView(container, toolbar.getView());
        ((ToolbarLayout) toolbar).getView();
        View content = (View) org.jetbrains.anko.$$Anko$Factories$Sdk25View.INSTANCE.getWEB_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0));
        CustomViewPropertiesKt.setBackgroundColorResource((WebView) content, com.greencopper.coloursofostrava.R.color.background);
        AnkoInternals.addView(container, content);
        WebView webView = (WebView) content;
        // Added after the toolbar with MATCH_PARENT height, the WebView takes the height left
        // below the toolbar.
        webView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        // Replaced on each createView call, so the field points at the most recently built
        // WebView.
        this.webView = webView;
        AnkoInternals.addView(ui, root);
        return (LinearLayout) root;
    }

    public WebViewPage(Context ctx) {
        super(ctx);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
    }
}
