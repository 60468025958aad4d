package app.zenmerel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.ModelCollector;

import app.cards.SessionCardModel;

import collections.ListOps;

import comparisons.Comparisons;

import core.UnitValue;

import cz.alrenex.a4e.model.SessionData;

import functions.UnaryFunction;

import java.util.List;

import lambdas.LambdaBase;

import runtime.Checks;

/**
 * Refills the inner controller from the section model on every bind. A null sessions list adds no
 * cards.
 */
public final class ZenmeRelModelsBuilder extends LambdaBase implements UnaryFunction {
    public final ZenmeRelModelBase model;

    public ZenmeRelModelsBuilder(ZenmeRelModelBase zenmeRelModelBase) {
        super(1);
        this.model = zenmeRelModelBase;
    }

    @Override
    public final Object invoke(Object obj) {
        ModelCollector collector = (EpoxyController) obj;
        Checks.checkParameter(collector, "$this$withModels");
        List<? extends SessionData> list = this.model.sessions;
        if (list != null) {
            // sessions ordered by start time, then by most likes
            Iterable iterable = ListOps.sortedWith(list, Comparisons.compareBy(TimeFromSelector.timeFromSelector, LikesSelector.likesSelector));
            ZenmeRelModelBase zenmeRelModelBase = this.model;
            for (SessionData sessionData : (Iterable<SessionData>) iterable) {
                SessionCardModel sessionCardModel = new SessionCardModel();
                // The session id is the card id, so session ids must be unique within the list for
                // Epoxy diffing.
                sessionCardModel.id(sessionData.getSession().getId());
                sessionCardModel.sessionData(sessionData);
                sessionCardModel.compact();
                // Both click listeners must be set before binding. A missing one throws at the
                // first session, so an empty list never checks them.
                UnaryFunction onSessionClick = zenmeRelModelBase.onSessionClick;
                if (onSessionClick != null) {
                    sessionCardModel.onSessionClick(onSessionClick);
                    UnaryFunction onLikeSessionClick = zenmeRelModelBase.onLikeSessionClick;
                    if (onLikeSessionClick != null) {
                        sessionCardModel.onLikeSessionClick(onLikeSessionClick);
                        // A card is added only after both listeners are attached to it.
                        collector.add(sessionCardModel);
                    } else {
                        Checks.throwUninitialized("onLikeSessionClick");
                        throw null;
                    }
                } else {
                    Checks.throwUninitialized("onSessionClick");
                    throw null;
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
