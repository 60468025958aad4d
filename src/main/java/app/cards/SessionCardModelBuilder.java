package app.cards;

import cz.alrenex.a4e.model.SessionData;
import kotlin.jvm.functions.Function1;

/**
 * Chained setters of SessionCardModel; each returns the builder so calls can be strung together.
 */
public interface SessionCardModelBuilder {
    SessionCardModelBuilder onClickListener(Function1 onClickListener);

    SessionCardModelBuilder onLongClickListener(Function1 onLongClickListener);

    SessionCardModelBuilder onSecondaryClickListener(Function1 onSecondaryClickListener);

    SessionCardModelBuilder sessionData(SessionData sessionData);

    SessionCardModelBuilder hideFullDate();

    SessionCardModelBuilder hideVenue();
}
