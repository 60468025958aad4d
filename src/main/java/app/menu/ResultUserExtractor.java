/*
 * Shared stateless function that unwraps the FirebaseUser held by an OptionalValue.
 */
package app.menu;

import com.google.firebase.auth.FirebaseUser;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.OptionalValue;

public final class ResultUserExtractor extends Lambda implements Function1 {
   public static final ResultUserExtractor INSTANCE = new ResultUserExtractor();

   @Override
   public final Object invoke(Object result) {   OptionalValue optional = (OptionalValue)result;
      Intrinsics.checkNotNullParameter(optional, "it");
      Object value = optional.value;
      // An empty OptionalValue makes checkNotNull throw NullPointerException, so inputs must
      // already hold a value, as a ResultDataExtractor check confirms.
      Intrinsics.checkNotNull(value);
      return (FirebaseUser)value;
   }

   public ResultUserExtractor() {
      super(1);
   }
}
