/*
 * Fills an Epoxy controller with one session card for each liked session of the section's user
 * program. It is passed to withModels when the section binds. It reads the section's userProgram
 * and onMySessionClick at the moment it runs, so later changes to the section show only on the
 * next build. When the program or its liked-session list is null, it adds nothing.
 */
package ui.myprogram;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.ModelCollector;

import kotlin.Unit;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.UserProgramFull;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class LikedSessionsBuilder extends Lambda implements Function1 {
    public final MyProgramSectionModel section;

    @Override
    public final Object invoke(Object obj) {
        ModelCollector epoxyCollectorScope = (EpoxyController) obj;
        Intrinsics.checkNotNullParameter(epoxyCollectorScope, "$this$withModels");
        UserProgramFull userProgramFull = section.userProgram;
        if (userProgramFull != null) {
            Iterable<SessionData> likedSessions = userProgramFull.getLikedSessions();
            if (likedSessions != null) {
                MyProgramSectionModel sectionModel = section;
                for (SessionData sessionData : likedSessions) {
                    SessionCardModelGenerated sessionCardModel = new SessionCardModelGenerated();
                    // The card id comes from the session id, which keeps a card matched to its
                    // session across rebuilds.
                    sessionCardModel.setSessionId(sessionData.getSession().getId());
                    sessionCardModel.setSessionData(sessionData);
                    // The click handler is read for every session. If it is unset, the first liked
                    // session throws, while an empty list throws nothing.
                    Function1 onClick = sectionModel.onMySessionClick;
                    if (onClick != null) {
                        sessionCardModel.setOnSessionClick(onClick);
                        epoxyCollectorScope.add(sessionCardModel);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("onMySessionClick");
                        throw null;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public LikedSessionsBuilder(MyProgramSectionModel section) {
        super(1);
        this.section = section;
    }
}
