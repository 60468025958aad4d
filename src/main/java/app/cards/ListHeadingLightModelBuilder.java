/*
 * Fluent setters for a title-styled heading model; each returns the builder, and only plain text
 * can be set through it.
 */
package app.cards;

public interface ListHeadingLightModelBuilder {
    ListHeadingLightModelBuilder setKey(CharSequence charSequence);

    ListHeadingLightModelBuilder setTitle(String str);
}
