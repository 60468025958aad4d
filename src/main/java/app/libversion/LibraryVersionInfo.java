package app.libversion;

/**
 * A library's name and version, as gathered into the container's set of library versions.
 */
public abstract class LibraryVersionInfo {

    public abstract String libraryName();

    public abstract String version();
}
