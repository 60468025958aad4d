/*
 * Opens a session tapped in the full-screen venue fragment. It casts the argument to SessionData
 * and asks the host activity to show that session's detail fragment.
 */
package venuedetail;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FragmentSessionOpener extends Lambda implements Function1 {
    public final VenueDetailFragment fragment;

    public FragmentSessionOpener(VenueDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        final SessionData sessionData = (SessionData) o;
        FragmentActivity activity = fragment.getFragmentActivity();
        // With no host activity the tap is ignored instead of failing.
        if (activity != null) {
            activity.showFragment(sessionData.getSession().getDetailFragment());
        }
        return Unit.INSTANCE;
    }
}
