package search;

import d7.s8_2;

import rh.l_2;

import sh.k_2;

/**
 * Query filter: it accepts text of length 1 or more and rejects empty text.
 */
public class QueryLengthFilter extends k_2 implements l_2 {

    /**
     * One shared instance, since the filter keeps no state.
     */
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
        s8_2.h(charSequence, "it");
        return charSequence.length() >= 1;
    }
}
