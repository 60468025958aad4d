package app.di;

import checks.NullGuards;

import functions.BinaryFunction;

import params.DefinitionArgs;

import runtime.FunctionLambda;

import scope.DependencyScope;

public final class DisabledValueDefinition extends FunctionLambda implements BinaryFunction {
    public static final DisabledValueDefinition INSTANCE = new DisabledValueDefinition();

    public DisabledValueDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NullGuards.checkParameter((DependencyScope) obj, "$this$single");
        NullGuards.checkParameter((DefinitionArgs) obj2, "it");
        // Always returns the same constant, so both arguments are only null-checked and never
        // read.
        return FeatureMode.DISABLED;
    }
}
