/*
 * Sort key that returns the negated like count of a session, with null likes counted as zero, so
 * an ascending sort puts the most liked session first.
 */
package app.zenmerel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import cz.alrenex.a4e.model.SessionData;

public final class LikesSelector extends Lambda implements Function1 {
    public static final LikesSelector likesSelector = new LikesSelector();

    public LikesSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SessionData) obj, "it");
        int i = 0;
        Integer likes = ((SessionData) obj).getSession().getLikes();
        if (likes != null) {
            i = likes.intValue();
        }
        // Example: 5 likes give -5 and 2 likes give -2, so the session with 5 sorts ahead.
        return -i;
    }
}
