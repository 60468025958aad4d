/*
 * Callback for the controller's like action. It receives a SessionData and passes it to the view
 * model's ProgramRepository to like or unlike it. Unlike SessionLikeClickHandler, it takes the
 * session as its argument instead of holding one.
 */
package lorbelor;

import cz.alrenex.a4e.model.SessionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionLikeHandler extends Lambda implements Function1 {
    public final LorbeLorFragment fragment;

    public SessionLikeHandler(LorbeLorFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        SessionData data = (SessionData) p1;
        Intrinsics.checkNotNullParameter(data, "it");
        LorbeLorViewModel viewModel = (LorbeLorViewModel) this.fragment.viewModel.getValue();
        // Reading viewModel may resolve the lazy view model if nothing has read it yet.
        viewModel.programRepository.likeOrUnlikeSession(data);
        return Unit.INSTANCE;
    }
}
