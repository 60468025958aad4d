/*
 * Declares a chainable setter that accepts any CharSequence as an id.
 */
package app.cards;

public interface IdBuilder {
    IdBuilder setId(CharSequence id);
}
