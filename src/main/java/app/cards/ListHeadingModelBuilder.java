package app.cards;

/**
 * Chained setters for the heading. setTitle sets the plain text, not the resource.
 */
public interface ListHeadingModelBuilder {
    ListHeadingModelBuilder setKey(CharSequence charSequence);

    ListHeadingModelBuilder setTitle(String str);
}
