/*
 * Builds a PartnersRepositoryImpl from the container's FirebaseFirestore and
 * ChosenLanguageRepository, ignoring any definition parameters.
 */
package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.PartnersRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PartnersRepositoryProvider extends Lambda implements Function2 {
   public static final PartnersRepositoryProvider INSTANCE = new PartnersRepositoryProvider();

   public PartnersRepositoryProvider() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope) scopeObject;
      DefinitionParameters it = (DefinitionParameters) parametersObject;
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Both lookups are unqualified and run in argument order, Firestore first; if either type is
      // not registered, scope.get throws before the repository is constructed.
      return new PartnersRepositoryImpl((FirebaseFirestore) scope.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null), (ChosenLanguageRepository) scope.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null));
   }
}
