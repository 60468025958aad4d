/*
 * Lets one Kotlin function serve both as a task success listener, which forwards to
 * ProgramRepositoryImpl, and as an RxJava filter, which asks NewsDetailRepositoryImpl.
 */
package cz.alrenex.a4e.model.repository;

public final class ProgramSuccessPredicateListener
    implements io.reactivex.functions.Predicate,
    com.google.android.gms.tasks.OnSuccessListener {
  /**
   * Shared by both callbacks and stored without a check.
   */
  public final kotlin.jvm.functions.Function1 function;

  public ProgramSuccessPredicateListener(kotlin.jvm.functions.Function1 function) {
    this.function = function;
  }

  @Override
  public final void onSuccess(Object p) {
    ProgramRepositoryImpl.invokeStartFollowingCallback(function, p);
  }

  @Override
  public final boolean test(Object p) {
    boolean applyIsPresentFilter;
    // The helper's boolean decides whether the value passes.
    applyIsPresentFilter = NewsDetailRepositoryImpl.applyIsPresentFilter(function, p);
    return applyIsPresentFilter;
  }
}
