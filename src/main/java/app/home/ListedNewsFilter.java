/*
 * Filters a news list to the items whose isListed flag is set and returns at most the first of
 * them, keeping input order.
 */
package app.home;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import cz.alrenex.a4e.model.NewsItem;

import java.util.ArrayList;
import java.util.List;

/** Returns only news items that are listed and limits them to one item. */
public final class ListedNewsFilter extends Lambda implements Function1 {
  public static final ListedNewsFilter INSTANCE = new ListedNewsFilter();

  @Override
  public Object invoke(Object p1) {
    Iterable news = (List) p1;
    Intrinsics.checkParameterIsNotNull(news, "news");

    ArrayList listed = new ArrayList();

    for (Object element : news) {
      NewsItem it = (NewsItem) element;
      if (it.isListed) listed.add(element);
    }

    // take(1): for [unlisted A, listed B, listed C] the result is [B]; with no listed items the
    // result is empty.
    return CollectionsKt.take(
        listed,
        1);
  }

  public ListedNewsFilter() {
    super(1);
  }
}
