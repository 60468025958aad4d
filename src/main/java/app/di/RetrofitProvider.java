/*
 * Assembles the Retrofit used for token calls: a base address, an RxJava 2 call adapter so service
 * methods can return Rx types, Moshi for JSON conversion, and the OkHttpClient registered under a
 * token-specific qualifier.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import kotlin.jvm.functions.Function2;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class RetrofitProvider extends Lambda implements Function2 {
   /**
    * Default base address used when the system property is absent; Retrofit rejects a base URL
    * whose path does not end in a slash, so a replacement must end in one too.
    */
   public final String baseUrl = "https://functions.example/";

   public RetrofitProvider() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope) scopeObject;
      DefinitionParameters it = (DefinitionParameters) parametersObject;
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      Retrofit.Builder newBuilder = new Retrofit.Builder();
      // The system property functions.url, when set, points the token endpoint at another address.
      Retrofit.Builder builder = newBuilder.baseUrl(System.getProperty("functions.url", this.baseUrl));
      builder = builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
      builder = builder.addConverterFactory(MoshiConverterFactory.create());
      // Takes the OkHttpClient registered under this FacebookModule qualifier, not an unqualified
      // client; if that definition is missing, scope.get throws before build() runs.
      Qualifier okHttpQualifier = FacebookModule.firebaseTokenOkHttpQualifier;
      return builder.client((OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), okHttpQualifier, null)).build();
   }
}
