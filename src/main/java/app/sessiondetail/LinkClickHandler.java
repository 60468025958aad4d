package app.sessiondetail;

import core.UnitValue;

import cz.alrenex.a4e.model.Link;

import functions.UnaryFunction;

import intents.Browser;

import lambdas.LambdaBase;

import runtime.Checks;

/**
 * Opens the clicked link's URI in a browser, started from the fragment.
 */
public final class LinkClickHandler extends LambdaBase implements UnaryFunction {
    public final SessionDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Link link = (Link) obj;
        Checks.checkParameter(link, "it");
        SessionDetailFragment sessionDetailFragment = this.fragment;
        String uri = link.getUri();
        // A link without a URI throws here rather than opening a browser with null.
        Checks.checkNotNull(uri);
        Browser.openUri(sessionDetailFragment, uri);
        return UnitValue.INSTANCE;
    }

    public LinkClickHandler(SessionDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
