package app.libversion;

import java.util.Set;

import r9.v_2;

public final class LibraryVersionComponent implements r9.d_2 {
    public static final LibraryVersionComponent INSTANCE = new LibraryVersionComponent();

    @Override
    public final Object g(r9.b_2 container) {
        // Collects every LibraryVersionInfo registered in the container into one set.
        Set libraryVersions = ((v_2) container).c(LibraryVersionInfo.class);
        // Lazily creates the shared collector with double-checked locking.
        ValueCollector collector = ValueCollector.cachedInstance;
        if (collector == null) {
            synchronized (ValueCollector.class) {
                collector = ValueCollector.cachedInstance;
                if (collector == null) {
                    // Kind 0 falls through to the set branch, so describe() can treat storage as a
                    // Set.
                    collector = new ValueCollector(0);
                    ValueCollector.cachedInstance = collector;
                }
            }
        }
        return new LibraryVersionList(libraryVersions, collector);
    }
}
