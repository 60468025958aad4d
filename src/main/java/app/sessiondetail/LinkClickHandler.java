/*
 * Kotlin one-argument callback that opens a link from the session detail in a browser, through
 * Anko's browse helper called on the fragment.
 */
package app.sessiondetail;

import kotlin.Unit;

import cz.alrenex.a4e.model.Link;

import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.support.v4.SupportIntentsKt;

public final class LinkClickHandler extends Lambda implements Function1 {
    public final SessionDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Link link = (Link) obj;
        Intrinsics.checkNotNullParameter(link, "it");
        SessionDetailFragment sessionDetailFragment = this.fragment;
        String uri = link.getUri();
        // A link whose uri is null throws here, and nothing is opened.
        Intrinsics.checkNotNull(uri);
        SupportIntentsKt.browse(sessionDetailFragment, uri, false);
        return Unit.INSTANCE;
    }

    public LinkClickHandler(SessionDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
