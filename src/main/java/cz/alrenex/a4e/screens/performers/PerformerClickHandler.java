/*
 * Opens a performer's detail screen when a performer row is clicked. PerformersController hands
 * this handler to every performer model, and invoke shows the fragment the Performer supplies
 * through the host activity. It does nothing when getFragmentActivity returns null.
 */
package cz.alrenex.a4e.screens.performers;

import cz.alrenex.a4e.model.Performer;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class PerformerClickHandler extends Lambda implements Function1 {

    public final PerformersFragment fragment;

    @Override
    public final Object invoke(Object o) {
        Performer it = (Performer) o;
        Intrinsics.checkNotNullParameter(it, "it");
        FragmentActivity activity;
        if ((activity = this.fragment.getFragmentActivity()) != null) {
            activity.showFragment(it.getDetailFragment(), null);
        }

        return Unit.INSTANCE;
    }

    public PerformerClickHandler(PerformersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
