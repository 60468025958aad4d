package app.sessiondetail;

import core.UnitValue;

import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import functions.UnaryFunction;

import lambdas.LambdaBase;

import runtime.Checks;

import venuedetail.VenueDetailFragment;

public final class TagClickHandler extends LambdaBase implements UnaryFunction {
    public final SessionDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The clicked tag value is passed as the id for VenueDetailFragment.newInstance.
        String id = (String) obj;
        Checks.checkParameter(id, "it");
        FragmentActivity fragmentActivity = this.fragment.getFragmentActivity();
        // The click is ignored when getFragmentActivity returns null.
        if (fragmentActivity != null) {
            FragmentActivity.showFragment$default(fragmentActivity, VenueDetailFragment.FACTORY.newInstance(id), null, 2, null);
        }
        return UnitValue.INSTANCE;
    }

    public TagClickHandler(SessionDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
