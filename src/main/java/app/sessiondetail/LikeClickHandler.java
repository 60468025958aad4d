/*
 * Kotlin one-argument callback that toggles the like state of a session. It takes the session
 * data, resolves the fragment's lazy view model and passes the data to the program repository's
 * like-or-unlike call.
 */
package app.sessiondetail;

import kotlin.Unit;

import cz.alrenex.a4e.model.SessionData;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class LikeClickHandler extends Lambda implements Function1 {
    public final SessionDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SessionData) obj, "it");
        // Reading viewModelLazy creates the view model on first use, so a click that comes before
        // any other access still gets one.
        SessionDetailViewModel sessionDetailViewModel = (SessionDetailViewModel) this.fragment.viewModelLazy.getValue();
        Objects.requireNonNull(sessionDetailViewModel);
        sessionDetailViewModel.programRepository.likeOrUnlikeSession((SessionData) obj);
        return Unit.INSTANCE;
    }

    public LikeClickHandler(SessionDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
