package app.home;

import checks.NullChecks;

import app.ui.OptionalValue;

import functions.UnaryFunction;

import jvm.LambdaBase;

/** Returns whether the optional user value is present. */
public final class AuthUserExtractor extends LambdaBase implements UnaryFunction {
  public static final AuthUserExtractor INSTANCE = new AuthUserExtractor();

  @Override
  public Object invoke(Object p1) {
    OptionalValue it = (OptionalValue) p1;
    NullChecks.checkParameterIsNotNull(it, "it");

    // Only presence is checked. The wrapped value is never read.
    return it.isPresent();
  }


  public AuthUserExtractor() {
    super(1);
  }
}
