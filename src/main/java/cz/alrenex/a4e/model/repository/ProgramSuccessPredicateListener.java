package cz.alrenex.a4e.model.repository;

/**
 * Fixed routing without classId: onSuccess goes to
 * ProgramRepositoryImpl.invokeStartFollowingCallback, test to
 * NewsDetailRepositoryImpl.applyIsPresentFilter.
 */
public final class ProgramSuccessPredicateListener
    implements jg.p,
    u7.f_2 {
  public final rh.l_2 function;

  public ProgramSuccessPredicateListener(rh.l_2 function) {
    this.function = function;
  }

  @Override
  public final void onSuccess(Object p) {
    ProgramRepositoryImpl.invokeStartFollowingCallback(function, p);
  }

  @Override
  public final boolean test(Object p) {
    boolean applyIsPresentFilter;
    applyIsPresentFilter = NewsDetailRepositoryImpl.applyIsPresentFilter(function, p);
    return applyIsPresentFilter;
  }
}
