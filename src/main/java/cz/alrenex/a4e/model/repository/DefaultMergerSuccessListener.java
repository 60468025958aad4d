package cz.alrenex.a4e.model.repository;

/**
 * One function, two fixed routes: onSuccess to DefaultAnonymousUserDataMerger, test to
 * LorbeLorRepositoryImpl.
 */
public final class DefaultMergerSuccessListener
    implements u7.f_2,
    jg.p {
  public final rh.l_2 function;

  public DefaultMergerSuccessListener(rh.l_2 function) {
    this.function = function;
  }

  @Override
  public final void onSuccess(Object p) {
    DefaultAnonymousUserDataMerger.callOnUserChanged(function, p);
  }

  @Override
  public final boolean test(Object p) {
    boolean testPerformer;
    testPerformer = LorbeLorRepositoryImpl.testPerformer(function, p);
    return testPerformer;
  }
}
