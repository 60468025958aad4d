package app.home;

import com.google.firebase.auth.FirebaseUser;

import checks.NullChecks;

import app.ui.OptionalValue;

import functions.UnaryFunction;

import jvm.LambdaBase;

/** Returns if the user is logged in and has not logged in anonymously. */
public final class NonAnonymousUserFilter extends LambdaBase implements UnaryFunction {
  public static final NonAnonymousUserFilter INSTANCE = new NonAnonymousUserFilter();

  @Override
  public Object invoke(Object p1) {
    OptionalValue it = (OptionalValue) p1;
    NullChecks.checkParameterIsNotNull(it, "it");

    FirebaseUser firebaseUser = (FirebaseUser) it.value;
    // An empty optional gives false instead of failing. f0 is called only when a user is present.
    return firebaseUser != null && !firebaseUser.f0();
  }

  public NonAnonymousUserFilter() {
    super(1);
  }
}
