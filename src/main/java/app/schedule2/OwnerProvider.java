package app.schedule2;

import androidx.fragment.app.Fragment;

import functions.NullaryFunction;

import jvm.LambdaBase;

import owners.StoreOwner;

/** Provides the view model owner of [fragment]. */
public final class OwnerProvider extends LambdaBase implements NullaryFunction {
  public final Fragment fragment;

  public OwnerProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Object invoke() {
    StoreOwner.Factory factory = StoreOwner.FACTORY;

    Fragment owner = this.fragment;
    // The same fragment is passed as both arguments.
    return factory.from(owner, owner);
  }
}
