/*
 * Kotlin one-argument callback that shows the detail fragment of the session wrapped in the
 * clicked session data, through the hosting fragment activity.
 */
package app.sessiondetail;

import kotlin.Unit;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetailNavigator extends Lambda implements Function1 {
    public final SessionDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SessionData) obj, "it");
        FragmentActivity fragmentActivity = this.fragment.getFragmentActivity();
        // When getFragmentActivity returns null, the click does nothing and raises no error.
        if (fragmentActivity != null) {
            fragmentActivity.showFragment(((SessionData) obj).getSession().getDetailFragment());
        }
        return Unit.INSTANCE;
    }

    public SessionDetailNavigator(SessionDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
