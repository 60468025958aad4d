/*
 * A one-argument function that ignores its argument and returns Unit, so its shared INSTANCE works
 * as a no-op callback.
 */
package cz.alrenex.a4e.screens.main;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ErrorIgnoringFunction extends Lambda implements Function1 {
    public static final ErrorIgnoringFunction INSTANCE = new ErrorIgnoringFunction();

    public ErrorIgnoringFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
