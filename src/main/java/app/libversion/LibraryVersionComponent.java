/*
 * Component factory that collects every LibraryVersionInfo contributed to the container's set and
 * wraps them in a LibraryVersionList together with one process-wide ValueCollector. The collector
 * is built on the first create call and reused by the later ones.
 */
package app.libversion;

import java.util.Set;

import com.google.firebase.components.ComponentContainer;

public final class LibraryVersionComponent implements com.google.firebase.components.ComponentFactory {
    public static final LibraryVersionComponent INSTANCE = new LibraryVersionComponent();

    @Override
    public final Object create(ComponentContainer container) {
        Set libraryVersions = container.setOf(LibraryVersionInfo.class);
        // Lazily creates the shared collector with double-checked locking.
        ValueCollector collector = ValueCollector.cachedInstance;
        if (collector == null) {
            synchronized (ValueCollector.class) {
                // Reads the field again inside the lock, so two threads that both saw null end up
                // sharing one collector.
                collector = ValueCollector.cachedInstance;
                if (collector == null) {
                    collector = new ValueCollector(0);
                    ValueCollector.cachedInstance = collector;
                }
            }
        }
        return new LibraryVersionList(libraryVersions, collector);
    }
}
