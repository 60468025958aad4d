/*
 * Opens a session's detail fragment through the host activity when the session is tapped in the
 * bottom sheet, matching FragmentSessionOpener.
 */
package venuedetail;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SessionDetailOpener extends Lambda implements Function1 {
    public final VenueDetailBottomSheet sheet;

    public SessionDetailOpener(VenueDetailBottomSheet venueDetailBottomSheet) {
        super(1);
        this.sheet = venueDetailBottomSheet;
    }

    @Override
    public Object invoke(Object i) {
        // getActivity returns the AndroidX activity type, but only the app's own FragmentActivity
        // offers showFragment. Any other host, or no host, leaves the tap without effect.
        androidx.fragment.app.FragmentActivity fragmentActivity = sheet.getActivity();
        FragmentActivity activity = null;
        if (fragmentActivity instanceof FragmentActivity) {
            activity = (FragmentActivity) fragmentActivity;
        }
        if (activity != null) {
            activity.showFragment(((SessionData) i).getSession().getDetailFragment());
        }
        return Unit.INSTANCE;
    }
}
