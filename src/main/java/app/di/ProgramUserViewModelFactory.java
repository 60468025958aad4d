/*
 * Builds a SharingProgramViewModel from repositories in the scope plus a String the caller
 * supplies as definition parameter 0.
 */
package app.di;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.UserRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.friends.program.SharingProgramViewModel;

public final class ProgramUserViewModelFactory extends Lambda implements Function2 {
   public static final ProgramUserViewModelFactory INSTANCE = new ProgramUserViewModelFactory();

   public ProgramUserViewModelFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope) scopeObject;
      DefinitionParameters parameters = (DefinitionParameters) parametersObject;
      Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
      Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
      // With no parameter at index 0 elementAt throws; a non-String there fails the cast.
      String it = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
      // ProgramRepository is resolved twice and fills the first two arguments: one shared object
      // if that type is defined as single, two separate ones if defined as a factory. The
      // UserRepository is third and the caller's String last.
      return new SharingProgramViewModel((ProgramRepository) scope.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null), (ProgramRepository) scope.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null), (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), it);
   }
}
