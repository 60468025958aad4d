/*
 * Callback that opens a Link's URI with Anko's browse helper, called on the LorbeLorFragment given
 * at construction.
 */
package lorbelor;

import cz.alrenex.a4e.model.Link;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.support.v4.SupportIntentsKt;

public final class LinkClickHandler extends Lambda implements Function1 {
    public final LorbeLorFragment fragment;

    public LinkClickHandler(LorbeLorFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Link link = (Link) p1;
        Intrinsics.checkNotNullParameter(link, "it");
        LorbeLorFragment fragment = this.fragment;
        String uri = link.getUri();
        // A link with a null URI throws here, so browse never receives null.
        Intrinsics.checkNotNull(uri);
        // false leaves the new-task flag off the browse intent.
        SupportIntentsKt.browse(fragment, uri, false);
        return Unit.INSTANCE;
    }
}
