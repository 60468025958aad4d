/*
 * Creates the FirebaseTokenApiDescription client by asking the scope for the Retrofit registered
 * under a dedicated qualifier, then having Retrofit generate an implementation of that interface.
 */
package app.di;

import cz.alrenex.a4e.model.api.FirebaseTokenApiDescription;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class FirebaseTokenApiProvider extends Lambda implements Function2 {
   public static final FirebaseTokenApiProvider INSTANCE = new FirebaseTokenApiProvider();

   public FirebaseTokenApiProvider() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope) scopeObject;
      DefinitionParameters it = (DefinitionParameters) parametersObject;
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The FacebookModule qualifier selects that specific Retrofit definition rather than an
      // unqualified one; if nothing is registered under it, scope.get throws and no client is
      // made.
      Qualifier retrofitQualifier = FacebookModule.firebaseTokenRetrofitQualifier;
      Object retrofit = scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), retrofitQualifier, null);
      // Retrofit.create returns a generated proxy whose methods turn into HTTP calls against that
      // Retrofit's base address.
      return (FirebaseTokenApiDescription) ((Retrofit) retrofit).create(FirebaseTokenApiDescription.class);
   }
}
