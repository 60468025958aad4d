/*
 * Toggles the like state of a session tapped in the bottom sheet's list. The controller passes the
 * SessionData in, and the session is handed to the ProgramRepository held by the sheet's view
 * model.
 */
package venuedetail;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.repository.ProgramRepository;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.koin.core.context.GlobalContext;

public final class BottomSheetLikeAction extends Lambda implements Function1 {
    public final VenueDetailBottomSheet sheet;

    public BottomSheetLikeAction(VenueDetailBottomSheet venueDetailBottomSheet) {
        super(1);
        this.sheet = venueDetailBottomSheet;
    }

    @Override
    public Object invoke(Object o) {
        // The Function1 signature is untyped, so the argument is cast, and anything but
        // SessionData throws ClassCastException.
        final SessionData sessionData = (SessionData) o;
        // Reading the Lazy creates the view model on first access if the sheet has not used it
        // yet.
        final VenueDetailViewModel value = sheet.viewModel.getValue();
        Objects.requireNonNull(value);
        GlobalContext.INSTANCE.get();
        final ProgramRepository programRepository = value.programRepository;
        programRepository.likeOrUnlikeSession(sessionData);
        return Unit.INSTANCE;
    }
}
