package cz.alrenex.a4e.screens.performers;

import cz.alrenex.a4e.model.Performer;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import lang.Unit;

import functions.Function1;

import intrinsics.Intrinsics;

import jvm.Lambda;

/**
 * Opens the tapped performer's detail fragment.
 */
public final class PerformerClickHandler extends Lambda implements Function1 {

    public final PerformersFragment fragment;

    @Override
    public final Object invoke(Object o) {
        Performer it = (Performer) o;
        Intrinsics.checkNotNullParameter(it, "it");
        FragmentActivity activity;
        // When getFragmentActivity returns null, the tap is ignored.
        if ((activity = this.fragment.getFragmentActivity()) != null) {
            FragmentActivity.showFragment$default(activity, it.getDetailFragment(), null, 2, null);
        }

        return Unit.INSTANCE;
    }

    public PerformerClickHandler(PerformersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
