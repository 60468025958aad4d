/*
 * A predicate that is true when the given character sequence holds at least one character.
 * SearchFragment uses the shared NON_EMPTY instance to stop empty queries before any search
 * starts.
 */
package search;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public class QueryLengthFilter extends Lambda implements Function1 {

    public static final QueryLengthFilter NON_EMPTY;

    public QueryLengthFilter() {
        super(1);
    }

    static {
        NON_EMPTY = new QueryLengthFilter();
    }

    @Override
    public final Object invoke(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        Intrinsics.checkNotNullParameter(charSequence, "it");
        return charSequence.length() >= 1;
    }
}
