/*
 * Callback that takes a string and shows a VenueDetailFragment built from it in the fragment's
 * hosting FragmentActivity.
 */
package lorbelor;

import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import venuedetail.VenueDetailFragment;

public final class MediaOpenHandler extends Lambda implements Function1 {
    public final LorbeLorFragment fragment;

    public MediaOpenHandler(LorbeLorFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String) p1;
        // A null string throws before any navigation happens.
        Intrinsics.checkNotNullParameter(it, "it");
        // When getFragmentActivity returns null, nothing is shown and no error is raised.
        FragmentActivity activity = this.fragment.getFragmentActivity();
        if (activity != null) {
            activity.showFragment(VenueDetailFragment.FACTORY.newInstance(it));
        }
        return Unit.INSTANCE;
    }
}
