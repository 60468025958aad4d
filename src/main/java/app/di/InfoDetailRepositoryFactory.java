/*
 * Koin factory that builds a new InfoDetailRepositoryImpl per request, combining the
 * InfoCategoriesRepository from the scope with a String the caller passes as definition parameter
 * 0.
 */
package app.di;

import cz.alrenex.a4e.model.repository.InfoCategoriesRepository;
import cz.alrenex.a4e.model.repository.InfoDetailRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class InfoDetailRepositoryFactory extends Lambda implements Function2 {
   public static final InfoDetailRepositoryFactory INSTANCE = new InfoDetailRepositoryFactory();

   public InfoDetailRepositoryFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope) scopeObject;
      DefinitionParameters parameters = (DefinitionParameters) parametersObject;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
      // elementAt throws when no parameter is at index 0, and a non-String value there fails this
      // cast with ClassCastException.
      String it = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
      // The repository is resolved unqualified from the scope passed in and goes first; the
      // caller's String goes second.
      return new InfoDetailRepositoryImpl((InfoCategoriesRepository) scope.get(Reflection.getOrCreateKotlinClass(InfoCategoriesRepository.class), null, null), it);
   }
}
