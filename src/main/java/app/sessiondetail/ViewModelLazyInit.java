package app.sessiondetail;

import androidx.fragment.app.Fragment;

import functions.NullaryFunction;

import lambdas.ClassReferences;
import lambdas.LambdaBase;

import locator.ServiceLocator;

/**
 * Resolves SessionDetailViewModel through the service locator, only when the fragment first reads
 * its lazy value. The initializer supplies the constructor parameters, including the session id.
 */
public final class ViewModelLazyInit extends LambdaBase implements NullaryFunction {
    public final Fragment fragment;
    public final NullaryFunction scopeProvider;
    public final NullaryFunction initializer;

    public ViewModelLazyInit(Fragment fragment, NullaryFunction scopeProvider,
            NullaryFunction initializer) {
        super(0);
        this.fragment = fragment;
        this.scopeProvider = scopeProvider;
        this.initializer = initializer;
    }

    @Override
    public final Object produce() {
        Fragment fragment = this.fragment;
        NullaryFunction scopeProvider = this.scopeProvider;
        NullaryFunction initializer = this.initializer;
        return ServiceLocator.getViewModel(fragment, scopeProvider, ClassReferences.of(SessionDetailViewModel.class), initializer);
    }
}
