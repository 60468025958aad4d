package app.cards;

import common.NoValue;
import functions.UnaryFunction;
import util.LambdaBase;

public final class LinkClickListener extends LambdaBase implements UnaryFunction {
    public final LinkModelBase model;

    public LinkClickListener(LinkModelBase model) {
        super(1);
        this.model = model;
    }

    @Override
    public final Object invoke(Object view) {
        LinkModelBase model = this.model;
        // Read at click time, not at creation. onClick must be set, because it is invoked without
        // a null check.
        UnaryFunction onClick = model.onClick;

        onClick.invoke(model.getLink());
        return NoValue.INSTANCE;
    }
}
