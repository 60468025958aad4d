/*
 * Adapts one Kotlin Function1 to an RxJava Function, an RxJava Predicate and a task success
 * listener. apply invokes the function for every id and casts the result to a type chosen by
 * classId. test passes the function and value to DataDownloader for 0 and to
 * LanguageDependentRepositoryImpl for 1, and otherwise invokes the function itself. onSuccess
 * always goes to ProgramRepositoryImpl, whatever the id.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import timeline.DaysData;

public final class FirebaseUserMapper
    implements io.reactivex.functions.Predicate,
    com.google.android.gms.tasks.OnSuccessListener,
    io.reactivex.functions.Function {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  public final kotlin.jvm.functions.Function1 function;

  public FirebaseUserMapper(
      kotlin.jvm.functions.Function1 function,
      int classId
  ) {
    this.classId = classId;
    this.function = function;
  }

  @Override
  public Object apply(Object p) {
    // Every branch invokes the function, and only the cast differs: Boolean for 0, for ids above 3
    // and for negative ids; List for 1; FirebaseUser for 2; DaysData for 3.
    switch (classId) {
      case 0:
        Boolean invoke0;
        kotlin.jvm.functions.Function1 function0;
        function0 = this.function;

        Intrinsics.checkNotNullParameter(function0, "$tmp0");

        // A result of the wrong type throws ClassCastException. A null result is returned as null,
        // because apply never unboxes it.
        invoke0 = (Boolean) function0.invoke(p);

        return invoke0;
      case 1:
        List invoke;
        kotlin.jvm.functions.Function1 function;
        function = this.function;

        Intrinsics.checkNotNullParameter(function, "$tmp0");

        invoke = (List) function.invoke(p);

        return invoke;
      case 2:
        FirebaseUser invoke2;
        kotlin.jvm.functions.Function1 function2;
        function2 = this.function;

        Intrinsics.checkNotNullParameter(function2, "$tmp0");

        invoke2 = (FirebaseUser) function2.invoke(p);

        return invoke2;
      case 3:
        DaysData invoke3;
        kotlin.jvm.functions.Function1 function3;
        function3 = this.function;

        Intrinsics.checkNotNullParameter(function3, "$tmp0");

        invoke3 = (DaysData) function3.invoke(p);

        return invoke3;
      default:
        Boolean invoke4;
        kotlin.jvm.functions.Function1 function4;
        function4 = this.function;

        Intrinsics.checkNotNullParameter(function4, "$tmp0");

        invoke4 = (Boolean) function4.invoke(p);

        return invoke4;
    }
  }

  @Override
  public void onSuccess(Object result) {
    // classId plays no part here, so every instance forwards the same way.
    ProgramRepositoryImpl.invokeStopFollowingCallback(function, result);
  }

  @Override
  public boolean test(Object p1) {
    // Ids above 1 and all negative ids fall through to a direct call of the function.
    switch (classId) {
      case 0:
        boolean testPredicate;
        testPredicate = DataDownloader.testPredicate(function, p1);
        return testPredicate;
      case 1:
        boolean applyIsPresentFilter;
        applyIsPresentFilter = LanguageDependentRepositoryImpl.applyIsPresentFilter(function, p1);
        return applyIsPresentFilter;
      default:
        Boolean invoke;
        kotlin.jvm.functions.Function1 function;
        function = this.function;

        Intrinsics.checkNotNullParameter(function, "$tmp0");

        invoke = (Boolean) function.invoke(p1);

        // Unlike apply, this branch unboxes the result, so a null result throws
        // NullPointerException.
        return invoke.booleanValue();
    }
  }
}
