/*
 * Click callback for a session card. On a click it passes the captured session to the model's
 * onSessionClick, which it reads at click time, and it does nothing when that handler is null. It
 * returns Unit.
 */
package ui.myprogram;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import cz.alrenex.a4e.model.Session;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class SessionClickListener extends Lambda implements Function1 {
    public final SessionCardModel model;
    public final Session session;

    @Override
    public final Object invoke(Object obj) {
        // The clicked view must be non-null but is not otherwise used.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Function1 onSessionClick = model.onSessionClick;
        if (onSessionClick != null) {
            Session pair = session;
            onSessionClick.invoke(pair);
        }
        return Unit.INSTANCE;
    }

    public SessionClickListener(SessionCardModel sessionCardModel, Session sessionObj) {
        super(1);
        this.model = sessionCardModel;
        this.session = sessionObj;
    }
}
