/*
 * Publishes a user-agent style string made of "name/version" tokens. The set passed to the
 * constructor is joined once, and on each getUserAgent call the shared collector's set is joined
 * again and appended after a space. Both sets must hold LibraryVersionInfo objects, because
 * joinLibraries casts each element.
 */
package app.libversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList implements com.google.firebase.platforminfo.UserAgentPublisher {
    public final String description;
    public final ValueCollector versionsHolder;


    public LibraryVersionList(Set<LibraryVersionInfo> libraryVersions, ValueCollector versionsHolder) {
        this.description = joinLibraries(libraryVersions);
        this.versionsHolder = versionsHolder;
    }

    /**
     * Separates tokens with single spaces and leaves no trailing space, in the order of the set's
     * iterator. For example, entries (a, 1.0) and (b, 2) give "a/1.0 b/2", and an empty set gives
     * an empty string.
     */
    public static String joinLibraries(Set<LibraryVersionInfo> libraryVersions) {
        StringBuilder sb = new StringBuilder();

        for (Iterator iterator = libraryVersions.iterator(); iterator.hasNext(); ) {
            LibraryVersionInfo libraryVersion = (LibraryVersionInfo) iterator.next();
            sb.append(libraryVersion.libraryName());
            sb.append('/');
            sb.append(libraryVersion.version());
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }

        return sb.toString();
    }

    @Override
    public final String getUserAgent() {
        ValueCollector holder = this.versionsHolder;
        Set registered;
        synchronized ((Set) holder.storage) {
            registered = Collections.unmodifiableSet((Set) holder.storage);
        }
        // When the collector holds nothing, returns the construction-time text alone, with no
        // trailing space.
        if (registered.isEmpty()) {
            return this.description;
        }
        StringBuilder builder = new StringBuilder().append(this.description).append(' ');
        ValueCollector currentHolder = this.versionsHolder;
        Set currentRegistered;
        synchronized ((Set) currentHolder.storage) {
            currentRegistered = Collections.unmodifiableSet((Set) currentHolder.storage);
        }
        return builder.append(joinLibraries(currentRegistered)).toString();
    }
}
