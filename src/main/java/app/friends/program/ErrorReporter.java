/*
 * Turns a fragment's error display into a one-argument Kotlin function. invoke casts its argument
 * to Throwable, throws if it is null, passes it to the fragment's showError and returns Unit.
 */
package app.friends.program;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.screen.BaseToolbarFragment;

public final class ErrorReporter extends Lambda implements Function1 {

  public final FriendSharedProgramFragment fragment;

  @Override public final Object invoke(Object obj) {
    Throwable error = (Throwable) obj;
    BaseToolbarFragment baseFragment = fragment;
    Intrinsics.checkNotNullExpressionValue(error, "it");
    baseFragment.showError(error);
    return Unit.INSTANCE;
  }

  public ErrorReporter(FriendSharedProgramFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
