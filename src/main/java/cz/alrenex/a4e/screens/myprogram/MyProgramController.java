/*
 * Shows the user's saved sessions as session cards, read from a list held in a delegated property.
 * A plain tap, a long press and a secondary tap each go to a separate callback from the
 * constructor. The list starts empty and is replaced through setSessions, which rejects null.
 */
package cz.alrenex.a4e.screens.myprogram;

import com.airbnb.epoxy.EpoxyController;

import app.cards.SessionCardModel;

import app.epoxy2.EpoxyAdapterKt;

import cz.alrenex.a4e.model.SessionData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

public final class MyProgramController extends EpoxyController {

    /**
     * Holds the session list behind getSessions and setSessions. It starts as Kotlin's EmptyList,
     * so buildModels can iterate before any list is set.
     */
    private final ReadWriteProperty sessions$delegate;
    private final Function1<SessionData, Unit> onSessionClick;
    private final Function1<SessionData, Unit> onLikeSessionClick;
    private final Function1<String, Unit> onVenueClick;
    /**
     * One-element array from the static block. Entry 0 is the sessions property descriptor passed
     * to the delegate.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    @Override
    public void buildModels() {
        for (final SessionData sessionData : getSessions()) {
            final SessionCardModel model = new SessionCardModel();
            // Ids are "session_" plus the session id. For session 42 that gives "session_42".
            model.id("session_" + sessionData.getSession().getId());
            model.sessionData(sessionData);
            // The date is shortened on every card in this screen.
            model.hideFullDate();
            model.onClickListener(onSessionClick);
            // A long press goes to the like callback. A secondary tap gives the venue callback a
            // String.
            model.onLongClickListener(onLikeSessionClick);
            model.onSecondaryClickListener(onVenueClick);
            add(model);
        }
    }

    public final List<SessionData> getSessions() {
        // Unchecked cast of whatever the delegate holds. After construction that is EmptyList or a
        // list set through setSessions.
        return (List) this.sessions$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setSessions(List<? extends SessionData> param) {
        // The Kotlin parameter name "<set-?>" appears in the message if null is passed.
        Intrinsics.checkNotNullParameter(param, "<set-?>");
        this.sessions$delegate.setValue(this, $$delegatedProperties[0], param);
    }

    public MyProgramController(Function1<? super SessionData, Unit> onSessionClick,
                               Function1<? super SessionData, Unit> onLikeSessionClick,
                               Function1<? super String, Unit> onVenueClick) {
        Intrinsics.checkNotNullParameter(onSessionClick, "onSessionClick");
        Intrinsics.checkNotNullParameter(onLikeSessionClick, "onLikeSessionClick");
        Intrinsics.checkNotNullParameter(onVenueClick, "onVenueClick");
        this.onSessionClick = (Function1<SessionData, Unit>) onSessionClick;
        this.onLikeSessionClick = (Function1<SessionData, Unit>) onLikeSessionClick;
        this.onVenueClick = (Function1<String, Unit>) onVenueClick;
        // The starting value is EmptyList.INSTANCE, not null.
        this.sessions$delegate = EpoxyAdapterKt.adapterProperty(this, kotlin.collections.EmptyList.INSTANCE);
    }

    static {
        // Runs at class load, before any instance can read or write sessions.
        KProperty[] descriptors = new KProperty[1];
        MutablePropertyReference1Impl clazz = new MutablePropertyReference1Impl(MyProgramController.class, "sessions", "getSessions()Ljava/util/List;", 0);
        Reflection.mutableProperty1(clazz);
        descriptors[0] = clazz;
        $$delegatedProperties = descriptors;
    }
}
