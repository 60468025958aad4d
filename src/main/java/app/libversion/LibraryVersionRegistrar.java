/*
 * Factory that builds a LibraryVersion when the container creates it, taking the Context from the
 * container and passing it to the resolver to get the version.
 */
package app.libversion;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public final class LibraryVersionRegistrar implements com.google.firebase.components.ComponentFactory {
    public final String libraryName;
    public final LibraryVersionComponents.VersionResolver resolver;

    public LibraryVersionRegistrar(String libraryName, LibraryVersionComponents.VersionResolver resolver) {
        this.libraryName = libraryName;
        this.resolver = resolver;
    }

    @Override
    public final Object create(ComponentContainer container) {
        String name = this.libraryName;
        Context context = (Context) container.get(Context.class);
        // If the resolver returns null, the LibraryVersion constructor throws
        // NullPointerException.
        return new LibraryVersion(name, this.resolver.resolve(context));
    }
}
