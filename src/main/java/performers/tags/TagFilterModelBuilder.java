package performers.tags;

import eh.o_2;

/**
 * Chained setters for a TagFilterModel; each call returns the builder.
 */
public interface TagFilterModelBuilder {

    TagFilterModelBuilder setId(CharSequence id);

    TagFilterModelBuilder setShowRemoveButton(boolean showRemoveButton);

    TagFilterModelBuilder setPerformerTag(PerformerTag performerTag);

    TagFilterModelBuilder setOnTagSelected(rh.l_2<? super PerformerTag, o_2> onTagSelected);
}
