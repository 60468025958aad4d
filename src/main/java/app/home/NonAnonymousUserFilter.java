package app.home;

import com.google.firebase.auth.FirebaseUser;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.OptionalValue;

/** Returns if the user is logged in and has not logged in anonymously. */
public final class NonAnonymousUserFilter extends Lambda implements Function1 {
  public static final NonAnonymousUserFilter INSTANCE = new NonAnonymousUserFilter();

  @Override
  public Object invoke(Object p1) {
    OptionalValue it = (OptionalValue) p1;
    Intrinsics.checkParameterIsNotNull(it, "it");

    FirebaseUser firebaseUser = (FirebaseUser) it.value;
    // An empty optional gives false instead of failing. isAnonymous is called only when a user is
    // present.
    return firebaseUser != null && !firebaseUser.isAnonymous();
  }

  public NonAnonymousUserFilter() {
    super(1);
  }
}
