/*
 * Click listener bound to one SessionData; each click asks the view model's ProgramRepository to
 * like or unlike that session. LorbeLorHandler creates a new one for each emission, so the session
 * it holds comes from the latest data.
 */
package lorbelor;

import android.view.View;

import cz.alrenex.a4e.model.SessionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionLikeClickHandler extends Lambda implements Function1 {
    public final LorbeLorFragment fragment;
    public final SessionData sessionData;

    public SessionLikeClickHandler(LorbeLorFragment fragment, SessionData sessionData) {
        super(1);
        this.fragment = fragment;
        this.sessionData = sessionData;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        // Reading viewModel resolves the unsynchronized lazy on first use, so this must run on the
        // thread that owns it, as click callbacks do.
        LorbeLorViewModel viewModel = (LorbeLorViewModel) this.fragment.viewModel.getValue();
        SessionData sessionData = this.sessionData;
        Intrinsics.checkNotNullParameter(sessionData, "sessionData");
        // The same session toggles on each click, as the repository decides between like and
        // unlike.
        viewModel.programRepository.likeOrUnlikeSession(sessionData);
        return Unit.INSTANCE;
    }
}
