package partners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import views.LayoutContext;
import views.LinearContainerView;
import views.TextViewFactories;
import views.ViewFactories;

import locator.ServiceLocator;

import checks.NullChecks;

import viewbuilder.ViewBuilder;

import viewtree.ViewTreeHelper;

import app.ui.layouts.ToolbarLayout;
import app.ui.layouts.UiComponent;

import mapping.LatLngMapper;

/**
 * Page with a toolbar followed by a WebView, both inside one LinearLayout that fills its parent.
 */
public final class WebViewPage extends UiComponent {

    /**
     * Null until createView runs. It is set so callers can load content into the page afterwards.
     */
    public WebView webView;

    @Override
    public final View createView(LayoutContext<? extends Context> ui) {
        ViewFactories factories = ViewFactories.INSTANCE;
        View root = (View) ViewBuilder.create(ui, 0, ViewFactories.LINEAR_LAYOUT);
        LinearContainerView container = (LinearContainerView) root;
        container.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        UiComponent toolbar = ServiceLocator.createComponent(ViewTreeHelper.wrapContext(ViewTreeHelper.contextOf(container), 0), ToolbarLayout.class);
        toolbar.getView();
        ViewTreeHelper.addView(container, toolbar.getView());
        ((ToolbarLayout) toolbar).getView();
        TextViewFactories textViewFactories = TextViewFactories.INSTANCE;
        View content = (View) TextViewFactories.WEB_VIEW.invoke(ViewTreeHelper.wrapContext(ViewTreeHelper.contextOf(container), 0));
        // Gives the WebView the app's background color, set before it is attached.
        LatLngMapper.setBackgroundColorRes((WebView) content, com.greencopper.coloursofostrava.R.color.background);
        ViewTreeHelper.addView(container, content);
        WebView webView = (WebView) content;
        webView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        // Stored only after the view is added and sized, so the field never holds a detached
        // WebView.
        this.webView = webView;
        ViewTreeHelper.addView(ui, root);
        return (LinearLayout) root;
    }

    public WebViewPage(Context ctx) {
        NullChecks.checkParameter(ctx, "ctx");
        super(ctx);
    }
}
