package app.libversion;

import android.content.Context;

import r9.v_2;

public final class LibraryVersionRegistrar implements r9.d_2 {
    public final String libraryName;
    public final LibraryVersionComponents.VersionResolver resolver;

    public LibraryVersionRegistrar(String libraryName, LibraryVersionComponents.VersionResolver resolver) {
        this.libraryName = libraryName;
        this.resolver = resolver;
    }

    /**
     * The version is resolved from the container's Context each time the component is created. A
     * null result from the resolver throws in the LibraryVersion constructor.
     */
    @Override
    public final Object g(r9.b_2 container) {
        String name = this.libraryName;
        Context context = (Context) ((v_2) container).a(Context.class);
        return new LibraryVersion(name, this.resolver.resolve(context));
    }
}
