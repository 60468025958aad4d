package app.libversion;

import android.content.Context;

import cz.alrenex.a4e.model.repository.CallbackAdapter2;

import r9.l_2;

public final class LibraryVersionComponents {
    public static r9.a_2<?> ofVersion(String libraryName, String version) {
        // Name and version are null-checked here, before the component is built.
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        r9.a_2.b_2 builder = r9.a_2.a(LibraryVersionInfo.class);
        builder.e = 1;
        builder.f = new CallbackAdapter2(libraryVersion);
        return builder.b();
    }

    public static r9.a_2<?> ofContextVersion(String libraryName, LibraryVersionComponents.VersionResolver<Context> resolver) {
        r9.a_2.b_2 builder = r9.a_2.a(LibraryVersionInfo.class);
        builder.e = 1;
        // Declares Context as a dependency so LibraryVersionRegistrar can fetch it from the
        // container.
        builder.a(new l_2(Context.class, 1, 0));
        builder.f = new LibraryVersionRegistrar(libraryName, resolver);
        return builder.b();
    }

    public interface VersionResolver<T> {
        String resolve(T value);
    }
}
