/*
 * Builder interface whose query method returns the builder itself, so calls can be chained.
 */
package search;

public interface SearchEmptyModelBuilder {
    SearchEmptyModelBuilder query(CharSequence query);
}
