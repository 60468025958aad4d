package app.zenmerel;

import kotlin.jvm.functions.Function1;
import java.util.List;

/**
 * Builder view of ZenmeRelSectionModel: each setter returns the builder so calls can be chained.
 */
public interface ZenmeRelSectionModelBuilder {
    ZenmeRelSectionModelBuilder setOnLikeSessionClick(Function1 listener);

    ZenmeRelSectionModelBuilder setOnSessionClick(Function1 listener);

    ZenmeRelSectionModelBuilder setSessions(List list);

    ZenmeRelSectionModelBuilder withZenmeRelId();
}
