package app.di;

import cz.alrenex.a4e.model.api.FirebaseTokenApiDescription;

import d7.Intrinsics;
import retrofit2.Retrofit;
import rh.Function2;
import sh.Lambda;
import sh.Reflection;
import tj.ParametersHolder;
import uj.Qualifier;
import wj.Scope;

public final class FirebaseTokenApiProvider extends Lambda implements Function2 {
   public static final FirebaseTokenApiProvider INSTANCE = new FirebaseTokenApiProvider();

   public FirebaseTokenApiProvider() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope) scopeObject;
      ParametersHolder it = (ParametersHolder) parametersObject;
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Depends on the Retrofit registered under Qualifiers.retrofit, so the API inherits that
      // instance's base URL, adapters and client.
      Qualifier retrofitQualifier = Qualifiers.retrofit;
      Object retrofit = scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), retrofitQualifier, null);
      // Retrofit generates the implementation of the API interface from its annotations.
      return (FirebaseTokenApiDescription) ((Retrofit) retrofit).create(FirebaseTokenApiDescription.class);
   }
}
