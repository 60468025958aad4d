package app.cards;

import cz.alrenex.a4e.model.Group;
import kotlin.jvm.functions.Function1;

/**
 * Chained setters of GroupCardModel; each returns the builder so calls can be strung together.
 */
public interface GroupCardModelBuilder {
    GroupCardModelBuilder group(Group group);

    GroupCardModelBuilder onClick(Function1 onClick);

    GroupCardModelBuilder id(CharSequence id);
}
