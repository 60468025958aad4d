package cz.alrenex.a4e.screens.myprogram;

import com.airbnb.epoxy.EpoxyController;

import app.cards.SessionCardModel;

import app.epoxy2.EpoxyAdapterKt;

import cz.alrenex.a4e.model.SessionData;

import d7.s8_2;

import eh.o_2;

import java.util.List;
import java.util.Objects;

import rh.l_2;

import sh.m_2;
import sh.u_2;

import uh.b_2;

import yh.i_2;

/**
 * Shows the program as session cards, in list order. Data arrives through the sessions property
 * rather than a typed setData, so buildModels takes no argument.
 */
public final class MyProgramController extends EpoxyController {

    private final b_2 sessions$delegate;
    private final l_2<SessionData, o_2> onSessionClick;
    private final l_2<SessionData, o_2> onLikeSessionClick;
    private final l_2<String, o_2> onVenueClick;
    public static final i_2<Object>[] $$delegatedProperties;

    @Override
    public void buildModels() {
        for (final SessionData sessionData : getSessions()) {
            final SessionCardModel model = new SessionCardModel();
            // The id comes from the session id. A session listed twice would give two models with
            // the same id.
            model.id("session_" + sessionData.getSession().getId());
            model.setSessionData(sessionData);
            model.hideFullDate();
            model.setOnClickListener(onSessionClick);
            // A long press goes to the like handler. The secondary action goes to the venue
            // handler, which takes a String.
            model.setOnLongClickListener(onLikeSessionClick);
            model.setOnSecondaryClickListener(onVenueClick);
            add(model);
        }
    }

    public final List<SessionData> getSessions() {
        // $$delegatedProperties[0] describes the sessions property and is passed to the delegate
        // on every get and set.
        return (List) this.sessions$delegate.b($$delegatedProperties[0]);
    }

    public final void setSessions(List<? extends SessionData> param) {
        s8_2.h(param, "<set-?>");
        this.sessions$delegate.a($$delegatedProperties[0], param);
    }

    public MyProgramController(l_2<? super SessionData, o_2> onSessionClick,
                               l_2<? super SessionData, o_2> onLikeSessionClick,
                               l_2<? super String, o_2> onVenueClick) {
        s8_2.h(onSessionClick, "onSessionClick");
        s8_2.h(onLikeSessionClick, "onLikeSessionClick");
        s8_2.h(onVenueClick, "onVenueClick");
        // These casts hold because a handler that accepts a supertype also accepts the exact type.
        this.onSessionClick = (l_2<SessionData, o_2>) onSessionClick;
        this.onLikeSessionClick = (l_2<SessionData, o_2>) onLikeSessionClick;
        this.onVenueClick = (l_2<String, o_2>) onVenueClick;
        this.sessions$delegate = EpoxyAdapterKt.adapterProperty(this, fh.o_2.v);
    }

    static {
        i_2[] descriptors = new i_2[1];
        m_2 clazz = new m_2(MyProgramController.class, "sessions", "getSessions()Ljava/util/List;");
        Objects.requireNonNull(u_2.a);
        descriptors[0] = clazz;
        $$delegatedProperties = descriptors;
    }
}
