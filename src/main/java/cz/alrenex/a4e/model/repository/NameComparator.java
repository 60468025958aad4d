/*
 * Orders Performer objects by passing their names to the wrapped comparator, for example a locale
 * Collator. Any argument that is not a Performer fails the cast.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Performer;

import java.util.Comparator;

public final class NameComparator<T> implements Comparator {
    public final Comparator comparator;

    public NameComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Performer a = (Performer) obj;
        Performer b = (Performer) obj2;
        return this.comparator.compare(a.getName(), b.getName());
    }
}
