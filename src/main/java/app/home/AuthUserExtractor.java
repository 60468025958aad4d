/*
 * Stateless one-argument function that maps an OptionalValue to a Boolean telling whether it holds
 * a value; callers share the single INSTANCE.
 */
package app.home;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.OptionalValue;

/** Returns whether the optional user value is present. */
public final class AuthUserExtractor extends Lambda implements Function1 {
  public static final AuthUserExtractor INSTANCE = new AuthUserExtractor();

  @Override
  public Object invoke(Object p1) {
    OptionalValue it = (OptionalValue) p1;
    // A null argument fails here, before isPresent is called.
    Intrinsics.checkParameterIsNotNull(it, "it");

    return it.isPresent();
  }


  public AuthUserExtractor() {
    super(1);
  }
}
