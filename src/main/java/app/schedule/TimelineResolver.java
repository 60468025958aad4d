package app.schedule;

import app.ui.SessionTimeFormatter;

import functions.NoArgFunction;

import injection.DependencyComponent;
import injection.container.Container;
import injection.registry.ServiceRegistry;

import runtime.ClassReferences;
import runtime.LambdaBase;

public final class TimelineResolver extends LambdaBase implements NoArgFunction {
    public final DependencyComponent koinProvider;

    public TimelineResolver(DependencyComponent component) {
        super(0);
        this.koinProvider = component;
    }

    @Override
    public final Object invoke() {
        Container container = this.koinProvider.getContainer();
        // Resolves a SessionTimeFormatter from the root scope on every call, with no qualifier and
        // no parameters. The result is not cached here.
        return ((ServiceRegistry) container.registry).rootScope().get(ClassReferences.of(SessionTimeFormatter.class), null, null);
    }
}
