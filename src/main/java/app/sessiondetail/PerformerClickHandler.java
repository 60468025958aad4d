/*
 * Kotlin one-argument callback that shows the clicked performer's own detail fragment through the
 * hosting fragment activity.
 */
package app.sessiondetail;

import kotlin.Unit;

import cz.alrenex.a4e.model.Performer;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class PerformerClickHandler extends Lambda implements Function1 {
    public final SessionDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Performer) obj, "it");
        FragmentActivity fragmentActivity = this.fragment.getFragmentActivity();
        // When getFragmentActivity returns null, the click does nothing and raises no error.
        if (fragmentActivity != null) {
            fragmentActivity.showFragment(((Performer) obj).getDetailFragment());
        }
        return Unit.INSTANCE;
    }

    public PerformerClickHandler(SessionDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
