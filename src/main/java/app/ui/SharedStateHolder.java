package app.ui;

/**
 * The single that ZcServiceDefinition creates. No code in the tree reads anything from it, so it
 * holds nothing.
 */
public final class SharedStateHolder {
}
