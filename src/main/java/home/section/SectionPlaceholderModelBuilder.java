package home.section;

import kotlin.jvm.functions.Function0;

/**
 * Builder view of SectionPlaceholderModel: each setter returns the builder so calls can be chained.
 */
public interface SectionPlaceholderModelBuilder {
    SectionPlaceholderModelBuilder buttonTextRes(Integer buttonTextRes);

    SectionPlaceholderModelBuilder iconRes(Integer iconRes);

    SectionPlaceholderModelBuilder buttonClickListener(Function0 buttonClickListener);

    SectionPlaceholderModelBuilder textRes(Integer textRes);
}
