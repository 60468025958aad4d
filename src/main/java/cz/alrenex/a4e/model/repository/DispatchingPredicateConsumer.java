/*
 * Wraps a Kotlin function as both an RxJava Consumer and an RxJava Predicate. accept passes the
 * function and value to Auth0UserRepositoryImpl when classId is 0 and to CollectionRepositoryImpl
 * otherwise. test invokes the function directly and reads its result as a boolean.
 */
package cz.alrenex.a4e.model.repository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class DispatchingPredicateConsumer
    implements Consumer,
    io.reactivex.functions.Predicate {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  public final kotlin.jvm.functions.Function1 function;

  public DispatchingPredicateConsumer(
      kotlin.jvm.functions.Function1 function,
      int classId
  ) {
    this.classId = classId;
    this.function = function;
  }

  @Override
  public void accept(Object p) {
    // Negative ids take the default route to CollectionRepositoryImpl.
    switch (classId) {
      case 0:
        Auth0UserRepositoryImpl.consumeDeleteCredentials(function, p);
        return ;
      default:
        CollectionRepositoryImpl.callObserveSubscribe(function, p);
        return ;
    }
  }

  @Override
  public boolean test(Object p1) {
    // Both branches run the same steps, so classId does not change the outcome of test.
    switch (classId) {
      case 0: {
        boolean invoke;
        kotlin.jvm.functions.Function1 function;
        function = this.function;

        Intrinsics.checkNotNullParameter(function, "$tmp0");

        // Storing into a primitive boolean unboxes the result. A null result throws
        // NullPointerException, and a result of any other type throws ClassCastException.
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
