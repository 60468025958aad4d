/*
 * Lets one Kotlin function serve both as a Play services task success listener and as an RxJava
 * filter, with no id to switch on.
 */
package cz.alrenex.a4e.model.repository;

/**
 * One function, two fixed routes: onSuccess to DefaultAnonymousUserDataMerger, test to
 * LorbeLorRepositoryImpl.
 */
public final class DefaultMergerSuccessListener
    implements com.google.android.gms.tasks.OnSuccessListener,
    io.reactivex.functions.Predicate {
  /**
   * Shared by both callbacks and stored without a null check.
   */
  public final kotlin.jvm.functions.Function1 function;

  public DefaultMergerSuccessListener(kotlin.jvm.functions.Function1 function) {
    this.function = function;
  }

  @Override
  public final void onSuccess(Object p) {
    DefaultAnonymousUserDataMerger.callOnUserChanged(function, p);
  }

  @Override
  public final boolean test(Object p) {
    // The helper alone decides whether a value passes the filter; its boolean is returned as it
    // is.
    boolean testPerformer;
    testPerformer = LorbeLorRepositoryImpl.testPerformer(function, p);
    return testPerformer;
  }
}
