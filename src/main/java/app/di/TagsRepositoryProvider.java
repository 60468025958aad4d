/*
 * Builds a TagsRepositoryImpl on top of the container's PerformersRepository.
 */
package app.di;

import cz.alrenex.a4e.model.repository.PerformersRepository;
import cz.alrenex.a4e.model.repository.TagsRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TagsRepositoryProvider extends Lambda implements Function2 {
   public static final TagsRepositoryProvider INSTANCE = new TagsRepositoryProvider();

   public TagsRepositoryProvider() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope) scopeObject;
      DefinitionParameters it = (DefinitionParameters) parametersObject;
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // PerformersRepository is resolved unqualified from the given scope; if it is not
      // registered, the lookup throws and no tags repository is created.
      return new TagsRepositoryImpl((PerformersRepository) scope.get(Reflection.getOrCreateKotlinClass(PerformersRepository.class), null, null));
   }
}
