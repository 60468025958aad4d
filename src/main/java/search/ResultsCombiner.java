package search;

import java.util.ArrayList;
import java.util.List;

import cz.alrenex.a4e.model.repository.SearchResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Joins the result lists of all repositories, as zipped into one array, into one list and keeps
 * only the results that match the query (score above 0). Order is left to ResultsForwarder.
 */
public final class ResultsCombiner extends Lambda implements Function1 {
    public static final ResultsCombiner INSTANCE = new ResultsCombiner();

    public ResultsCombiner() {
        super(1);
    }

    @Override
    public final Object invoke(Object o1) {
        Object[] lists = (Object[]) o1;
        ArrayList<SearchResult> combined = new ArrayList<>();
        for (Object list : lists) {
            for (SearchResult result : (List<SearchResult>) list) {
                if (result.getScore() > 0.0) {
                    combined.add(result);
                }
            }
        }
        return combined;
    }
}
