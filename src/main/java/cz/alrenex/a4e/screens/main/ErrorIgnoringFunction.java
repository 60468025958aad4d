package cz.alrenex.a4e.screens.main;

import callbacks.SingleArgFunction;

import runtime.FunctionBase;

import values.NoValue;

/**
 * Error callback that discards the error and returns NoValue, so a failure triggers no action.
 */
public final class ErrorIgnoringFunction extends FunctionBase implements SingleArgFunction {
    public static final ErrorIgnoringFunction INSTANCE = new ErrorIgnoringFunction();

    public ErrorIgnoringFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return NoValue.INSTANCE;
    }
}
