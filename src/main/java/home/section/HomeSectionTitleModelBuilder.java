package home.section;

import kotlin.jvm.functions.Function0;

/**
 * Builder view of HomeSectionTitleModel: each setter returns the builder so calls can be chained.
 */
public interface HomeSectionTitleModelBuilder {
    HomeSectionTitleModelBuilder onButtonClick(Function0 listener);

    HomeSectionTitleModelBuilder buttonTextRes(Integer num);

    HomeSectionTitleModelBuilder titleRes(Integer num);
}
