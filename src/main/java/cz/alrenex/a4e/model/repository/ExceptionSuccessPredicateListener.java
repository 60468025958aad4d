package cz.alrenex.a4e.model.repository;

import eg.c_2;

/**
 * target must be a c_2 for h but an rh.l_2 for onSuccess and test; the wrong type throws
 * ClassCastException.
 */
public final class ExceptionSuccessPredicateListener
    implements jg.p,
    u7.f_2,
    u7.e_2 {
  public final Object target;

  public ExceptionSuccessPredicateListener(Object target) {
    this.target = target;
  }

  @Override
  public final void h(Exception exception) {
    UserRepositoryImpl.emitDeleteError((c_2) target, exception);
  }

  @Override
  public final void onSuccess(Object p) {
    UserRepositoryImpl.dispatchDeleteUserSuccess((rh.l_2) target, p);
  }

  @Override
  public final boolean test(Object p) {
    boolean testPresent;
    testPresent = PartnersRepositoryImpl.testPresent((rh.l_2) target, p);
    return testPresent;
  }
}
