package app.cards;

import cz.alrenex.a4e.model.Link;
import kotlin.jvm.functions.Function1;

/**
 * Chained setters of LinkModel; each returns the builder so calls can be strung together.
 */
public interface LinkModelBuilder {
    LinkModelBuilder setLink(Link link);

    LinkModelBuilder setOnLinkClick(Function1 onClick);
}
