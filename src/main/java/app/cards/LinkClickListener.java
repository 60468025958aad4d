/*
 * Click callback for a link row: invoke ignores the clicked view and passes the model's link, read
 * at click time, to the model's onClick function.
 */
package app.cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LinkClickListener extends Lambda implements Function1 {
    public final LinkModelBase model;

    public LinkClickListener(LinkModelBase model) {
        super(1);
        this.model = model;
    }

    @Override
    public final Object invoke(Object view) {
        LinkModelBase model = this.model;
        Function1 onClick = model.onClick;

        onClick.invoke(model.getLink());
        return Unit.INSTANCE;
    }
}
