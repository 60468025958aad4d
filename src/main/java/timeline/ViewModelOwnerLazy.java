package timeline;

import androidx.fragment.app.Fragment;

import functions.NoArgFunction;

import owners.ViewModelOwner;

import runtime.LambdaBase;

public final class ViewModelOwnerLazy extends LambdaBase implements NoArgFunction {
    public final Fragment fragment;

    public ViewModelOwnerLazy(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelOwner.Factory factory = ViewModelOwner.FACTORY;
        Fragment owner = this.fragment;
        // The fragment is passed for both arguments, so the returned owner is tied to this
        // fragment.
        return factory.from(owner, owner);
    }
}
