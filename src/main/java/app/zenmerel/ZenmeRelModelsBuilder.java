/*
 * Fills an Epoxy controller with session cards for a ZenmeRelModelBase. The sessions are sorted,
 * and each one becomes a SessionCardModel keyed by its session id, hiding the full date and wired
 * to the model's click and long-click callbacks. A null sessions list adds nothing.
 */
package app.zenmerel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.ModelCollector;

import app.cards.SessionCardModel;

import cz.alrenex.a4e.model.SessionData;

import java.util.List;

public final class ZenmeRelModelsBuilder extends Lambda implements Function1 {
    public final ZenmeRelModelBase model;

    public ZenmeRelModelsBuilder(ZenmeRelModelBase zenmeRelModelBase) {
        super(1);
        this.model = zenmeRelModelBase;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the inner recycler's controller, passed in by withModels.
        ModelCollector collector = (EpoxyController) obj;
        Intrinsics.checkNotNullParameter(collector, "$this$withModels");
        List<? extends SessionData> list = this.model.sessions;
        if (list != null) {
            // sessions ordered by start time, then by most likes
            Iterable iterable = CollectionsKt.sortedWith(list, ComparisonsKt.compareBy(TimeFromSelector.timeFromSelector, LikesSelector.likesSelector));
            ZenmeRelModelBase zenmeRelModelBase = this.model;
            for (SessionData sessionData : (Iterable<SessionData>) iterable) {
                SessionCardModel sessionCardModel = new SessionCardModel();
                // The session id becomes the card's model id, which Epoxy uses to match cards
                // between rebuilds.
                sessionCardModel.id(sessionData.getSession().getId());
                sessionCardModel.sessionData(sessionData);
                sessionCardModel.hideFullDate();
                Function1 onSessionClick = zenmeRelModelBase.onSessionClick;
                if (onSessionClick != null) {
                    sessionCardModel.onClickListener(onSessionClick);
                    Function1 onLikeSessionClick = zenmeRelModelBase.onLikeSessionClick;
                    if (onLikeSessionClick != null) {
                        sessionCardModel.onLongClickListener(onLikeSessionClick);
                        // A card is added only when both callbacks are set. If either is null, an
                        // uninitialized-property exception naming it is thrown. With an empty list
                        // the loop never runs, so null callbacks go unnoticed.
                        collector.add(sessionCardModel);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("onLikeSessionClick");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onSessionClick");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
