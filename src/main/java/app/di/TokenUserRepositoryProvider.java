/*
 * Builds a TokenUserRepositoryImpl from three resolved dependencies: FirebaseAuth, a
 * JwtTokenDataSource and a UserRepository.
 */
package app.di;

import com.google.firebase.auth.FirebaseAuth;

import cz.alrenex.a4e.model.repository.JwtTokenDataSource;
import cz.alrenex.a4e.model.repository.TokenUserRepositoryImpl;
import cz.alrenex.a4e.model.repository.UserRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TokenUserRepositoryProvider extends Lambda implements Function2 {
   public static final TokenUserRepositoryProvider INSTANCE = new TokenUserRepositoryProvider();

   public TokenUserRepositoryProvider() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope) scopeObject;
      DefinitionParameters it = (DefinitionParameters) parametersObject;
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The lookups are unqualified and run in argument order: auth, token source, user
      // repository. The token source is requested by the JwtTokenDataSource type, so whichever
      // definition is bound to that type is used. A missing definition for any of the three throws
      // before construction.
      return new TokenUserRepositoryImpl((FirebaseAuth) scope.get(Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null, null), (JwtTokenDataSource) scope.get(Reflection.getOrCreateKotlinClass(JwtTokenDataSource.class), null, null), (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
   }
}
