/*
 * Kotlin one-argument callback that takes the string id from a tag click and shows a venue detail
 * fragment built from that id.
 */
package app.sessiondetail;

import kotlin.Unit;

import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import venuedetail.VenueDetailFragment;

public final class TagClickHandler extends Lambda implements Function1 {
    public final SessionDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String id = (String) obj;
        Intrinsics.checkNotNullParameter(id, "it");
        FragmentActivity fragmentActivity = this.fragment.getFragmentActivity();
        // When getFragmentActivity returns null, the click does nothing and raises no error.
        if (fragmentActivity != null) {
            fragmentActivity.showFragment(VenueDetailFragment.FACTORY.newInstance(id));
        }
        return Unit.INSTANCE;
    }

    public TagClickHandler(SessionDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
