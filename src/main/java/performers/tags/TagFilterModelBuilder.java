/*
 * Chained setters for a tag chip model; each returns the builder, and TagFilterModelGenerated
 * returns itself.
 */
package performers.tags;

import kotlin.Unit;

public interface TagFilterModelBuilder {

    TagFilterModelBuilder setId(CharSequence id);

    TagFilterModelBuilder showRemoveButton(boolean showRemoveButton);

    TagFilterModelBuilder performerTag(PerformerTag performerTag);

    TagFilterModelBuilder onTagSelected(kotlin.jvm.functions.Function1<? super PerformerTag, Unit> onTagSelected);
}
