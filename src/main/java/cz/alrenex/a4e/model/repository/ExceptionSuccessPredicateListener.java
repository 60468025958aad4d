/*
 * Routes three callbacks through one untyped target. A task failure goes to UserRepositoryImpl
 * with its exception, a task success goes to UserRepositoryImpl with its result, and an RxJava
 * filter asks PartnersRepositoryImpl.
 */
package cz.alrenex.a4e.model.repository;

import io.reactivex.CompletableEmitter;

/**
 * target must be a CompletableEmitter for h but an kotlin.jvm.functions.Function1 for onSuccess and test; the wrong type throws
 * ClassCastException.
 */
public final class ExceptionSuccessPredicateListener
    implements io.reactivex.functions.Predicate,
    com.google.android.gms.tasks.OnSuccessListener,
    com.google.android.gms.tasks.OnFailureListener {
  /**
   * The type is not checked at construction, so a mismatch only surfaces when the callback runs.
   */
  public final Object target;

  public ExceptionSuccessPredicateListener(Object target) {
    this.target = target;
  }

  @Override
  public final void onFailure(Exception exception) {
    // The exception is passed on exactly as it was received.
    UserRepositoryImpl.emitDeleteError((CompletableEmitter) target, exception);
  }

  @Override
  public final void onSuccess(Object p) {
    UserRepositoryImpl.dispatchDeleteUserSuccess((kotlin.jvm.functions.Function1) target, p);
  }

  @Override
  public final boolean test(Object p) {
    boolean testPresent;
    testPresent = PartnersRepositoryImpl.testPresent((kotlin.jvm.functions.Function1) target, p);
    return testPresent;
  }
}
