// Stand-in for firebase-components, which is not served; written from the app's callers.
package com.google.firebase.components;

/** Makes a component's instance from the container that holds its dependencies. */
public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
