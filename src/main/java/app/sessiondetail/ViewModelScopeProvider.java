package app.sessiondetail;

import androidx.fragment.app.Fragment;

import functions.NullaryFunction;

import lambdas.LambdaBase;

import viewmodel.ViewModelOwnerInfo;

/**
 * Passes the fragment as both arguments to source.from. The result determines the owner of the
 * session detail view model.
 */
public final class ViewModelScopeProvider extends LambdaBase implements NullaryFunction {
    public final Fragment fragment;

    public ViewModelScopeProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object produce() {
        ViewModelOwnerInfo.Source source = ViewModelOwnerInfo.SOURCE;
        Fragment fragment = this.fragment;
        return source.from(fragment, fragment);
    }
}
