/*
 * Builds container components that each add one LibraryVersionInfo to the shared set. ofVersion
 * uses fixed strings, while ofContextVersion computes the version from the Android Context when
 * the container creates the component.
 */
package app.libversion;

import android.content.Context;

import cz.alrenex.a4e.model.repository.CallbackAdapter2;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public final class LibraryVersionComponents {
    public static Component<?> ofVersion(String libraryName, String version) {
        // The object is built right away, so a null name or version throws here rather than when
        // the container resolves the set.
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        Component.Builder builder = Component.intoSetBuilder(LibraryVersionInfo.class);
        builder.factory(new CallbackAdapter2(libraryVersion));
        return builder.build();
    }

    public static Component<?> ofContextVersion(String libraryName, LibraryVersionComponents.VersionResolver<Context> resolver) {
        Component.Builder builder = Component.intoSetBuilder(LibraryVersionInfo.class);
        // Because the dependency is required, the container must supply a Context before
        // LibraryVersionRegistrar calls the resolver.
        builder.add(Dependency.required(Context.class));
        builder.factory(new LibraryVersionRegistrar(libraryName, resolver));
        return builder.build();
    }

    public interface VersionResolver<T> {
        String resolve(T value);
    }
}
