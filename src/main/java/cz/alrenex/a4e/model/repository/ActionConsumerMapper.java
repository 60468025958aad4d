/*
 * Adapts one Kotlin Function1 to both RxJava Function and Consumer, and classId picks what each
 * call does. apply passes the function and value to TokenUserRepositoryImpl.SignInThenDelete when
 * the id is 0 and to VenueDetailRepositoryImpl for any other id. accept passes them to
 * Auth0UserRepositoryImpl for 0 and to ProgramRepositoryImpl for 1, and for every other id it
 * invokes the function itself. Both fields are final, so one instance always takes the same
 * branches.
 */
package cz.alrenex.a4e.model.repository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ActionConsumerMapper
    implements io.reactivex.functions.Function,
    Consumer {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  /**
   * Either passed on as it is to a helper or invoked directly; it is never replaced after
   * construction.
   */
  public final kotlin.jvm.functions.Function1 function;

  /**
   * Nothing is checked here, so a null function only fails once a branch that checks or invokes it
   * runs.
   */
  public ActionConsumerMapper(
      kotlin.jvm.functions.Function1 function,
      int classId
  ) {
    this.classId = classId;
    this.function = function;
  }

  @Override
  public Object apply(Object p) {
    // Only id 0 is singled out; every other id, including a negative one such as -1, reaches the
    // venue helper.
    switch (classId) {
      case 0:
        Object applyDeleteUser;
        applyDeleteUser = TokenUserRepositoryImpl.SignInThenDelete.applyDeleteUserFunction(function, p);
        return applyDeleteUser;
      default:
        Object invokeVenueMapper;
        invokeVenueMapper = VenueDetailRepositoryImpl.findVenue(function, p);
        return invokeVenueMapper;
    }
  }

  @Override
  public void accept(Object p) {
    // The direct-invoke branches use this local; cases 0 and 1 pass the field straight to their
    // helpers.
    kotlin.jvm.functions.Function1 function;
    switch (classId) {
      case 0:
        Auth0UserRepositoryImpl.acceptDeleteCredentials(this.function, p);
        break;
      case 1:
        ProgramRepositoryImpl.invokeInitCallback(this.function, p);
        break;
      case 2:
        function = this.function;
        // A null function is rejected before the call. The function's return value is dropped
        // because accept returns nothing.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p);
        break;
      // Cases 3 to 9 and the default follow case 2: invoke the function and discard its result.
      case 3:
        function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p);
        break;
      case 4:
        function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p);
        break;
      case 5:
        function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p);
        break;
      case 6:
        function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p);
        break;
      case 7:
        function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p);
        break;
      case 8:
        function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p);
        break;
      case 9:
        function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p);
        break;
      // Negative ids also end here, so -1 behaves the same as case 2.
      default:
        function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p);
    }
  }
}
