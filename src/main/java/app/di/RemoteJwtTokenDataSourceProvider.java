/*
 * Koin definition lambda that wraps the container's FirebaseTokenApiDescription in a
 * RemoteJwtTokenDataSource.
 */
package app.di;

import cz.alrenex.a4e.model.api.FirebaseTokenApiDescription;
import cz.alrenex.a4e.model.repository.RemoteJwtTokenDataSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class RemoteJwtTokenDataSourceProvider extends Lambda implements Function2 {
   public static final RemoteJwtTokenDataSourceProvider INSTANCE = new RemoteJwtTokenDataSourceProvider();

   public RemoteJwtTokenDataSourceProvider() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope) scopeObject;
      DefinitionParameters it = (DefinitionParameters) parametersObject;
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The API is requested without a qualifier, so it resolves to whichever definition is bound
      // to FirebaseTokenApiDescription, the type FirebaseTokenApiProvider creates.
      return new RemoteJwtTokenDataSource((FirebaseTokenApiDescription) scope.get(Reflection.getOrCreateKotlinClass(FirebaseTokenApiDescription.class), null, null));
   }
}
