package app.sections;

/**
 * Marks an Epoxy model as the start of a list section: SectionDividerDecider draws the section
 * divider above its position.
 */
public interface SectionModel {
}
