/*
 * Keeps only the news items whose isListed flag is set, as a stateless function shared through
 * INSTANCE and applied to each list the news repository emits.
 */
package news;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import cz.alrenex.a4e.model.NewsItem;

import java.util.ArrayList;
import java.util.List;

public final class ListedNewsFilter extends Lambda implements Function1 {

    public final static ListedNewsFilter INSTANCE = new ListedNewsFilter();

    @Override
    public Object invoke(Object o) {
        Iterable news = (List) o;
        Intrinsics.checkNotNullParameter(news, "news");

        ArrayList list = new ArrayList<>();
        for (Object item : news) {
            // The input order is kept, and an empty input gives an empty list.
            if (((NewsItem) item).isListed) {
                list.add(item);
            }
        }
        return list;
    }

    public ListedNewsFilter() {
        super(1);
    }
}
