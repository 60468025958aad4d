/*
 * Shared, replaceable id generator that IdGeneratingConstraintLayout calls for each child that
 * needs an id.
 */
package app.ui.ids;

/**
 * UtilityClass to generate IDs
 */
public final class ViewIds {
    public static final ViewIds INSTANCE = new ViewIds();
    public static GenerateViewIdFunction viewIdGenerator = GenerateViewIdFunction.INSTANCE;
}
