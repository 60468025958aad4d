package app.ui.layouts;

import android.view.ViewManager;

import checks.NullGuards;

import core.UnitValue;

import functions.UnaryFunction;

import runtime.FunctionLambda;

public final class EmptyViewConfigurer extends FunctionLambda implements UnaryFunction {
    public static final EmptyViewConfigurer INSTANCE = new EmptyViewConfigurer();

    public EmptyViewConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // This is the default empty view. It adds nothing to the container it receives and returns
        // Unit.
        NullGuards.checkParameter((ViewManager) obj, "$this$null");
        return UnitValue.INSTANCE;
    }
}
