package app.ui;

import android.text.StaticLayout;
import android.util.LruCache;

/**
 * The text layouts built by EllipsizedTextRenderer, kept by key so that a text drawn again reuses
 * its layout.
 */
public final class LayoutCache {

    public static final LayoutCache instance = new LayoutCache();

    /**
     * Keeps the 100 most recently used layouts.
     */
    public static final LruCache<String, StaticLayout> cache = new LruCache<>(100);

    private LayoutCache() {
    }
}
