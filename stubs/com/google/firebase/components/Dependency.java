// Stand-in for firebase-components, which is not served; written from the app's callers.
package com.google.firebase.components;

/** An interface a component needs from the container. */
public final class Dependency {
    private final Class<?> anInterface;
    private final boolean required;

    private Dependency(Class<?> anInterface, boolean required) {
        this.anInterface = anInterface;
        this.required = required;
    }

    public static Dependency required(Class<?> anInterface) {
        return new Dependency(anInterface, true);
    }

    public Class<?> getInterface() {
        return anInterface;
    }

    public boolean isRequired() {
        return required;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dependency && anInterface.equals(((Dependency) other).anInterface)
                && required == ((Dependency) other).required;
    }

    @Override
    public int hashCode() {
        return anInterface.hashCode() * 2 + (required ? 1 : 0);
    }
}
