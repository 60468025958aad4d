package app.zenmerel;

import cz.alrenex.a4e.model.SessionData;

import functions.UnaryFunction;

import lambdas.LambdaBase;

import runtime.Checks;

/**
 * Primary sort key for the happening-now ordering: the session's start time. One shared stateless
 * instance is used.
 */
public final class TimeFromSelector extends LambdaBase implements UnaryFunction {
    public static final TimeFromSelector timeFromSelector = new TimeFromSelector();

    public TimeFromSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Checks.checkParameter((SessionData) obj, "it");
        return ((SessionData) obj).getSession().getTimeFrom();
    }
}
