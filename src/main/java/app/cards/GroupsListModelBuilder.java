package app.cards;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Chained setters of GroupsListModel; each returns the builder so calls can be strung together.
 */
public interface GroupsListModelBuilder {
    GroupsListModelBuilder setGroups(List groups);

    GroupsListModelBuilder setOnClick(Function1 onClick);

    GroupsListModelBuilder clearGroups();
}
