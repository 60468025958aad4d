/*
 * Fluent setters a caller uses to fill a description model; each returns the builder for chaining.
 */
package app.cards;

public interface DescriptionModelBuilder {
    DescriptionModelBuilder setDescription(String str);

    DescriptionModelBuilder setKey(CharSequence charSequence);
}
