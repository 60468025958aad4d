package cz.alrenex.a4e.model.repository;

import com.google.firebase.auth.FirebaseUser;

import d7.s8_2;

import java.util.List;

import timeline.DaysData;

/**
 * Three methods share one classId with separate meanings: apply casts the result by id, test
 * routes 0 and 1 to helpers, onSuccess ignores the id.
 */
public final class FirebaseUserMapper
    implements jg.p,
    u7.f_2,
    jg.o_2 {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  public final rh.l_2 function;

  public FirebaseUserMapper(
      rh.l_2 function,
      int classId
  ) {
    this.classId = classId;
    this.function = function;
  }

  @Override
  public Object apply(Object p) {
    switch (classId) {
      case 0:
        Boolean invoke0;
        rh.l_2 function0;
        function0 = this.function;

        s8_2.h(function0, "$tmp0");

        invoke0 = (Boolean) function0.invoke(p);

        return invoke0;
      // Cases differ only in expected result type: List here, FirebaseUser for 2, DaysData for 3,
      // Boolean otherwise. A mismatch throws ClassCastException.
      case 1:
        List invoke;
        rh.l_2 function;
        function = this.function;

        s8_2.h(function, "$tmp0");

        invoke = (List) function.invoke(p);

        return invoke;
      case 2:
        FirebaseUser invoke2;
        rh.l_2 function2;
        function2 = this.function;

        s8_2.h(function2, "$tmp0");

        invoke2 = (FirebaseUser) function2.invoke(p);

        return invoke2;
      case 3:
        DaysData invoke3;
        rh.l_2 function3;
        function3 = this.function;

        s8_2.h(function3, "$tmp0");

        invoke3 = (DaysData) function3.invoke(p);

        return invoke3;
      default:
        Boolean invoke4;
        rh.l_2 function4;
        function4 = this.function;

        s8_2.h(function4, "$tmp0");

        invoke4 = (Boolean) function4.invoke(p);

        return invoke4;
    }
  }

  @Override
  public void onSuccess(Object result) {
    ProgramRepositoryImpl.invokeStopFollowingCallback(function, result);
  }

  @Override
  public boolean test(Object p1) {
    switch (classId) {
      case 0:
        boolean testPredicate;
        testPredicate = DataDownloader.testPredicate(function, p1);
        return testPredicate;
      case 1:
        boolean applyIsPresentFilter;
        applyIsPresentFilter = LanguageDependentRepositoryImpl.applyIsPresentFilter(function, p1);
        return applyIsPresentFilter;
      // Explicit unboxing: a null result throws NullPointerException here, whereas apply returns
      // null as is.
      default:
        Boolean invoke;
        rh.l_2 function;
        function = this.function;

        s8_2.h(function, "$tmp0");

        invoke = (Boolean) function.invoke(p1);

        return invoke.booleanValue();
    }
  }
}
