package app.privolor;


/**
 * Builder view of ProgramSectionTitleModel: each setter returns the builder so calls can be chained.
 */
public interface ProgramSectionTitleModelBuilder {
    ProgramSectionTitleModelBuilder title(String title);
}
