/*
 * Koin definition lambda that hands out one fixed address string, with no lookups and no use of
 * its parameters.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PrivacyPolicyUrlProvider extends Lambda implements Function2 {
   public static final PrivacyPolicyUrlProvider INSTANCE = new PrivacyPolicyUrlProvider();

   public PrivacyPolicyUrlProvider() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope) scopeObject;
      DefinitionParameters it = (DefinitionParameters) parametersObject;
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // A compile-time constant, so every resolution returns the same interned String instance.
      return "https://www.organizer.example/cs/zasady-zpracovani-osobnich-udaju/index.html";
   }
}
