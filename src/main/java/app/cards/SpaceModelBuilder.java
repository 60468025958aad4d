package app.cards;

/**
 * Chained setters of SpaceModel; each returns the builder so calls can be strung together.
 */
public interface SpaceModelBuilder {
    SpaceModelBuilder spaceHeight(int heightDp);

    SpaceModelBuilder id(CharSequence sequence);
}
