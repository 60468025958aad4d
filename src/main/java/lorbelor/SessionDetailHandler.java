/*
 * Callback that shows the detail fragment of a SessionData's session in the hosting
 * FragmentActivity of the LorbeLorFragment given at construction.
 */
package lorbelor;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionDetailHandler extends Lambda implements Function1 {
    public final LorbeLorFragment fragment;

    public SessionDetailHandler(LorbeLorFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        SessionData data = (SessionData) p1;
        Intrinsics.checkNotNullParameter(data, "it");
        FragmentActivity activity = this.fragment.getFragmentActivity();
        // When there is no activity, the call does nothing and raises no error.
        if (activity != null) {
            // The session supplies its own detail fragment; this handler does not build one.
            activity.showFragment(data.getSession().getDetailFragment());
        }
        return Unit.INSTANCE;
    }
}
