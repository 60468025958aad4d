/*
 * Maps a list of sessions onto session cards. As a TypedEpoxyController, it receives the list
 * handed to setData as the buildModels argument, and every card shares the two click callbacks
 * given at construction.
 */
package cz.alrenex.a4e.screens.schedule.sessions;

import com.airbnb.epoxy.TypedEpoxyController;

import cz.alrenex.a4e.model.SessionData;

import app.cards.SessionCardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ScheduleSessionsController extends TypedEpoxyController<List<? extends SessionData>> {

    private final Function1<SessionData, Unit> onSessionClick;
    private final Function1<SessionData, Unit> onLikeSessionClick;

    public ScheduleSessionsController(Function1<? super SessionData, Unit> onSessionClick, Function1<? super SessionData, Unit> onLikeSessionClick) {
        Intrinsics.checkNotNullParameter(onSessionClick, "onSessionClick");
        Intrinsics.checkNotNullParameter(onLikeSessionClick, "onLikeSessionClick");

        this.onSessionClick = (Function1<SessionData, Unit>) onSessionClick;
        this.onLikeSessionClick = (Function1<SessionData, Unit>) onLikeSessionClick;
    }

    @Override
    public void buildModels(List<? extends SessionData> sessions) {
        Intrinsics.checkNotNullParameter(sessions, "sessions");

        // Adds one card per session in list order, keyed by the session id; an empty list yields
        // no cards.
        for (SessionData sessionData : sessions) {
            SessionCardModel sessionCardModel = new SessionCardModel();
            sessionCardModel.id(sessionData.getSession().getId());
            sessionCardModel.sessionData(sessionData);
            // Cards here hide the full date. A long press goes to the like callback, while a plain
            // click goes to onSessionClick.
            sessionCardModel.hideFullDate();
            sessionCardModel.onClickListener(this.onSessionClick);
            sessionCardModel.onLongClickListener(this.onLikeSessionClick);
            add(sessionCardModel);
        }
    }
}
