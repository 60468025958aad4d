package app.sessiondetail;

import core.UnitValue;

import cz.alrenex.a4e.model.Performer;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import functions.UnaryFunction;

import lambdas.LambdaBase;

import runtime.Checks;

/**
 * Shows the detail fragment supplied by the clicked performer.
 */
public final class PerformerClickHandler extends LambdaBase implements UnaryFunction {
    public final SessionDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Checks.checkParameter((Performer) obj, "it");
        FragmentActivity fragmentActivity = this.fragment.getFragmentActivity();
        // The click is ignored when getFragmentActivity returns null.
        if (fragmentActivity != null) {
            FragmentActivity.showFragment$default(fragmentActivity, ((Performer) obj).getDetailFragment(), null, 2, null);
        }
        return UnitValue.INSTANCE;
    }

    public PerformerClickHandler(SessionDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
