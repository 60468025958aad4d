package app.di;

import login.ActivityLoginStrategy;

import d7.s8_2;
import rh.p;
import sh.k_2;

/**
 * Returns a new ActivityLoginStrategy, which needs nothing from the scope or the parameters.
 */
public final class DefaultViewModelProvider extends k_2 implements p {

    public static final DefaultViewModelProvider INSTANCE = new DefaultViewModelProvider();

    public DefaultViewModelProvider() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 viewModel = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h(viewModel, "$this$viewModel");
        s8_2.h(it, "it");
        return new ActivityLoginStrategy();
    }
}
