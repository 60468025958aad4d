/*
 * Toggles a session's like state from the full-screen venue fragment, as BottomSheetLikeAction
 * does for the sheet. The tapped SessionData goes to ProgramRepository.likeOrUnlikeSession.
 */
package venuedetail;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.repository.ProgramRepository;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.koin.core.context.GlobalContext;

public final class SessionLikeAction extends Lambda implements Function1 {
    public final VenueDetailFragment fragment;

    public SessionLikeAction(VenueDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        final SessionData sessionData = (SessionData) o;
        // The Lazy builds the view model on first access if the fragment has not touched it yet,
        // and requireNonNull throws on a null value.
        final VenueDetailViewModel value = fragment.viewModel.getValue();
        Objects.requireNonNull(value);
        GlobalContext.INSTANCE.get();
        final ProgramRepository programRepository = value.programRepository;
        programRepository.likeOrUnlikeSession(sessionData);
        return Unit.INSTANCE;
    }
}
