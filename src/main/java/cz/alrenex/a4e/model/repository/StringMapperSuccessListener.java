/*
 * Wraps one Kotlin function three ways. apply invokes it and types the result as a String, a task
 * success forwards to UserRepositoryImpl, and an RxJava filter asks VenueDetailRepositoryImpl.
 */
package cz.alrenex.a4e.model.repository;

import kotlin.jvm.internal.Intrinsics;

public final class StringMapperSuccessListener
    implements com.google.android.gms.tasks.OnSuccessListener,
    io.reactivex.functions.Predicate,
    io.reactivex.functions.Function {
  public final kotlin.jvm.functions.Function1 function;

  public StringMapperSuccessListener(kotlin.jvm.functions.Function1 function) {
    this.function = function;
  }

  @Override
  public Object apply(Object p) {
    kotlin.jvm.functions.Function1 function;
    function = this.function;

    // A null function is rejected before the call.
    Intrinsics.checkNotNullParameter(function, "$tmp0");

    // A null result is returned as null; a result that is not a String throws ClassCastException.
    return (String) function.invoke(p);
  }

  @Override
  public void onSuccess(Object p) {
    UserRepositoryImpl.dispatchDeleteWithoutReauth(function, p);
  }

  @Override
  public boolean test(Object p) {
    boolean testVenuePresence;
    // The helper's boolean is returned as it is.
    testVenuePresence = VenueDetailRepositoryImpl.isVenuePresent(function, p);
    return testVenuePresence;
  }
}
