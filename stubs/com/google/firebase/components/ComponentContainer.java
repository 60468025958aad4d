// Stand-in for firebase-components, which is not served; written from the app's callers.
package com.google.firebase.components;

import java.util.Set;

/** Gives a component factory the instances it depends on. */
public interface ComponentContainer {
    <T> T get(Class<T> anInterface);

    <T> Set<T> setOf(Class<T> anInterface);
}
