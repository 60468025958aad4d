package app.cards;

import cz.alrenex.a4e.model.SessionData;
import kotlin.jvm.functions.Function1;

/**
 * Chained setters of SessionModel; each returns the builder so calls can be strung together.
 */
public interface SessionModelBuilder {
    SessionModelBuilder onLikeClick(Function1 onLikeClick);

    SessionModelBuilder onTitleClick(Function1 onTitleClick);

    SessionModelBuilder sessionData(SessionData sessionData);

    SessionModelBuilder showLikeButton(boolean showLikeButton);
}
