/*
 * Holder whose kind is fixed at construction and also decides what toString prints: the stored
 * list for kind 5, the default object text otherwise. addValue and addNamedValue append strings to
 * storage. The static cachedInstance is the shared collector that LibraryVersionComponent creates
 * lazily.
 */
package app.libversion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

public final class ValueCollector {
    /**
     * Volatile, so the double-checked locking in LibraryVersionComponent hands a fully built
     * instance to other threads.
     */
    public static volatile ValueCollector cachedInstance;
    public final int kind;
    public Object storage;


    public ValueCollector(com.rd.draw.data.Indicator value) {
        kind = 4;
        this.storage = value;
    }

    // The kind decides what the storage holds: a map (1), nothing (3), a list (5) or a set otherwise.
    public ValueCollector(int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 3) {
                if (kind != 5) {
                    storage = new HashSet<>();
                    return;
                }
                storage = new ArrayList<>();
                return;
            }
            return;
        }
        storage = new HashMap<>();
    }

    /**
     * Works only for kind 5, the one kind whose storage is an ArrayList. Other kinds throw
     * ClassCastException here, or NullPointerException for kind 3.
     */
    public final ValueCollector addValue(Object value) {
        ((ArrayList) storage).add(String.valueOf(value));
        return this;
    }

    /**
     * Stores the text "name=value", so ("count", 3) adds "count=3". It has the same kind 5
     * requirement as addValue.
     */
    public final ValueCollector addNamedValue(String name, Object value) {
        ((ArrayList) storage).add(name + "=" + value);
        return this;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 5:
                return ((ArrayList) storage).toString();
            default:
                return super.toString();
        }
    }
}
