/*
 * Builds a GarleZaViewModel from two ProgramRepository lookups, a DaysRepository and a
 * caller-supplied String at definition parameter 0.
 */
package app.di;

import cz.alrenex.a4e.model.repository.DaysRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import garleza.GarleZaViewModel;
import org.koin.core.scope.Scope;

public final class ProgramViewModelFactory extends Lambda implements Function2 {
   public static final ProgramViewModelFactory INSTANCE = new ProgramViewModelFactory();

   public ProgramViewModelFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope) scopeObject;
      DefinitionParameters parameters = (DefinitionParameters) parametersObject;
      Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
      Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
      String it = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
      // Arguments in order: ProgramRepository twice, then DaysRepository, then the String. The two
      // ProgramRepository values are the same object only if that type is defined as single. All
      // lookups are unqualified.
      return new GarleZaViewModel((ProgramRepository) scope.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null), (ProgramRepository) scope.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null), (DaysRepository) scope.get(Reflection.getOrCreateKotlinClass(DaysRepository.class), null, null), it);
   }
}
