/*
 * Wraps a Kotlin function as both an RxJava Consumer and an RxJava Predicate. accept passes the
 * function and value to TokenUserRepositoryImpl for classId 0 and to one of two UserRepositoryImpl
 * helpers otherwise. test invokes the function directly and reads its result as a boolean.
 */
package cz.alrenex.a4e.model.repository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class TokenActionPredicateConsumer
    implements Consumer,
    io.reactivex.functions.Predicate {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  public final kotlin.jvm.functions.Function1 function;

  public TokenActionPredicateConsumer(
      kotlin.jvm.functions.Function1 function,
      int classId
  ) {
    this.classId = classId;
    this.function = function;
  }

  @Override
  public void accept(Object p) {
    // Id 1 and the default both reach UserRepositoryImpl, but through different helpers; negative
    // ids take the default.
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
    // Both branches run the same steps, so classId does not change what test returns.
    switch (classId) {
      case 0: {
        boolean invoke;
        kotlin.jvm.functions.Function1 function;
        function = this.function;

        Intrinsics.checkNotNullParameter(function, "$tmp0");

        // Unboxing into a primitive means a null result throws NullPointerException and a result
        // that is not a Boolean throws ClassCastException.
        invoke = (Boolean) function.invoke(p1);

        return invoke;
      }
      default: {
        boolean invoke;
        kotlin.jvm.functions.Function1 function;
        function = this.function;

        Intrinsics.checkNotNullParameter(function, "$tmp0");

        invoke = (Boolean) function.invoke(p1);

        return invoke;
      }
    }
  }
}
