/*
 * Orders PerformerTag objects by their tag field with Kotlin's compareValues, which puts a null
 * tag before any non-null tag.
 */
package app.performers;

import java.util.Comparator;

import performers.tags.PerformerTag;

public final class FilterTagComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((PerformerTag) a).tag, ((PerformerTag) b).tag);
    }
}
