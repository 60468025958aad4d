package search;

import cz.alrenex.a4e.model.repository.SearchResult;

import java.util.Comparator;

/**
 * Orders search results by score. o1 is passed before o, which reverses compareValues' order, so
 * higher scores should come first.
 */
public final class ScoreComparator<T> implements Comparator {

    @Override
    public final int compare(Object o, Object o1) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((SearchResult) o1).getScore(), ((SearchResult) o).getScore());
    }
}
