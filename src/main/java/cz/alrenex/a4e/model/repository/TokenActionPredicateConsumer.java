package cz.alrenex.a4e.model.repository;

import d7.s8_2;

import jg.g_2;

/**
 * The numbering in a and test is independent: id 1 reaches dispatchFacebookUserUpdate in a, while
 * in test every id runs the same predicate body.
 */
public final class TokenActionPredicateConsumer
    implements g_2,
    jg.p {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  public final rh.l_2 function;

  public TokenActionPredicateConsumer(
      rh.l_2 function,
      int classId
  ) {
    this.classId = classId;
    this.function = function;
  }

  @Override
  public void a(Object p) {
    switch (classId) {
      case 0:
        TokenUserRepositoryImpl.acceptLoginError(function, p);
        return ;
      case 1:
        UserRepositoryImpl.dispatchFacebookUserUpdate(function, p);
        return ;
      default:
        UserRepositoryImpl.dispatchFacebookLoginStep(function, p);
        return ;
    }
  }

  @Override
  public boolean test(Object p1) {
    switch (classId) {
      case 0: {
        boolean invoke;
        rh.l_2 function;
        function = this.function;

        s8_2.h(function, "$tmp0");

        // Unboxing into the primitive result throws NullPointerException if the function returns
        // null.
        invoke = (Boolean) function.invoke(p1);

        return invoke;
      }
      // Identical to case 0; the split does not change behaviour.
      default: {
        boolean invoke;
        rh.l_2 function;
        function = this.function;

        s8_2.h(function, "$tmp0");

        invoke = (Boolean) function.invoke(p1);

        return invoke;
      }
    }
  }
}
