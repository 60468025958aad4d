package app.sessiondetail;

import core.UnitValue;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import functions.UnaryFunction;

import lambdas.LambdaBase;

import runtime.Checks;

/**
 * Opens the clicked session's own detail fragment.
 */
public final class SessionDetailNavigator extends LambdaBase implements UnaryFunction {
    public final SessionDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Checks.checkParameter((SessionData) obj, "it");
        FragmentActivity fragmentActivity = this.fragment.getFragmentActivity();
        // When getFragmentActivity returns null, the click is ignored and nothing is shown.
        if (fragmentActivity != null) {
            FragmentActivity.showFragment$default(fragmentActivity, ((SessionData) obj).getSession().getDetailFragment(), null, 2, null);
        }
        return UnitValue.INSTANCE;
    }

    public SessionDetailNavigator(SessionDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
