package app.di;

import d7.Intrinsics;
import ki.OkHttpClient;
import rh.Function2;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import sh.Lambda;
import sh.Reflection;
import tj.ParametersHolder;
import uj.Qualifier;
import wj.Scope;

public final class RetrofitProvider extends Lambda implements Function2 {
   /**
    * Retrofit rejects a base URL whose path does not end in "/", so keep the trailing slash.
    */
   public final String baseUrl = "https://functions.example/";

   public RetrofitProvider() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope) scopeObject;
      ParametersHolder it = (ParametersHolder) parametersObject;
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      Retrofit.Builder newBuilder = new Retrofit.Builder();
      Retrofit.Builder builder = newBuilder.baseUrl(this.baseUrl);
      // The RxJava2 adapter lets API interfaces return Rx types, and Moshi converts JSON bodies.
      builder = builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
      builder = builder.addConverterFactory(MoshiConverterFactory.create());
      // The client is looked up by this qualifier, not by type alone.
      Qualifier okHttpQualifier = Qualifiers.okHttpClient;
      return builder.client((OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), okHttpQualifier, null)).build();
   }
}
