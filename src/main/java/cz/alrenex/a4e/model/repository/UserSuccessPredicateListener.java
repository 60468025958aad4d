/*
 * Lets one Kotlin function serve both as a task success listener, which forwards to
 * UserRepositoryImpl, and as an RxJava filter, which asks SessionsRepositoryImpl.
 */
package cz.alrenex.a4e.model.repository;

public final class UserSuccessPredicateListener
    implements io.reactivex.functions.Predicate,
    com.google.android.gms.tasks.OnSuccessListener {
  public final kotlin.jvm.functions.Function1 function;

  public UserSuccessPredicateListener(kotlin.jvm.functions.Function1 function) {
    this.function = function;
  }

  @Override
  public final void onSuccess(Object p) {
    UserRepositoryImpl.dispatchUpdateRequest(function, p);
  }

  @Override
  public final boolean test(Object p) {
    boolean testPredicate;
    // The helper's boolean decides whether the value passes.
    testPredicate = SessionsRepositoryImpl.testPredicate(function, p);
    return testPredicate;
  }
}
