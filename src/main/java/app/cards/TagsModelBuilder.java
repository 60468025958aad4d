package app.cards;

import java.util.List;

/**
 * Chained setters of TagsModel; each returns the builder so calls can be strung together.
 */
public interface TagsModelBuilder {
    TagsModelBuilder setTags(List tags);

    TagsModelBuilder clearTags();
}
