/*
 * Shared stateless function that maps an OptionalValue to whether it holds a value, giving a
 * boolean for presence checks.
 */
package app.menu;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.OptionalValue;

public final class ResultDataExtractor extends Lambda implements Function1 {
   /**
    * One shared instance is enough because the function keeps no state.
    */
   public static final ResultDataExtractor INSTANCE = new ResultDataExtractor();

   @Override
   public final Object invoke(Object result) {   OptionalValue optional = (OptionalValue)result;
      Intrinsics.checkNotNullParameter(optional, "it");
      return optional.isPresent();
   }

   public ResultDataExtractor() {
      super(1);
   }
}
