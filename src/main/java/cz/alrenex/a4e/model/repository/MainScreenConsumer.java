/*
 * An RxJava Consumer that passes its function and each value to ProgramRepositoryImpl when classId
 * is 0. For every other id it invokes the function itself and drops the result.
 */
package cz.alrenex.a4e.model.repository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class MainScreenConsumer
    implements Consumer {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  public final kotlin.jvm.functions.Function1 function;

  public MainScreenConsumer(
      kotlin.jvm.functions.Function1 function,
      int classId
  ) {
    this.classId = classId;
    this.function = function;
  }

  @Override
  public final void accept(Object p) {
    // Only the direct-invoke branches use this local; case 0 hands the field to its helper.
    kotlin.jvm.functions.Function1 function;
    switch (classId) {
      case 0:
        // This branch performs no null check of its own; any check is left to the helper.
        ProgramRepositoryImpl.invokeInitCallbackSecond(this.function, p);
        break;
      case 1:
        function = this.function;
        // A null function throws here, at the first emission, rather than when the object is
        // built.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // Whatever the function returns is discarded.
        function.invoke(p);
        break;
      // Cases 3 to 11 and the default repeat this pattern.
      case 2:
        function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p);
        break;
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
      case 10:
        function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p);
        break;
      case 11:
        function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p);
        break;
      // Ids 12 and up, and negatives, run the function.
      default:
        function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p);
    }
  }
}
