package ui.myprogram;

import cz.alrenex.a4e.model.SessionData;
import kotlin.jvm.functions.Function1;

/**
 * Chained setters of SessionCardModelGenerated; each returns the builder so calls can be strung together.
 */
public interface SessionCardModelBuilder {
    SessionCardModelBuilder setOnSessionClick(Function1 onSessionClick);

    SessionCardModelBuilder setSessionData(SessionData sessionData);

    SessionCardModelBuilder setSessionId(CharSequence sequence);
}
