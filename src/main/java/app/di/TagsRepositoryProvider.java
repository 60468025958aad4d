package app.di;

import cz.alrenex.a4e.model.repository.PerformersRepository;
import cz.alrenex.a4e.model.repository.TagsRepositoryImpl;

import d7.Intrinsics;
import rh.Function2;
import sh.Lambda;
import sh.Reflection;
import tj.ParametersHolder;
import wj.Scope;

public final class TagsRepositoryProvider extends Lambda implements Function2 {
   public static final TagsRepositoryProvider INSTANCE = new TagsRepositoryProvider();

   public TagsRepositoryProvider() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope) scopeObject;
      ParametersHolder it = (ParametersHolder) parametersObject;
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Tags are derived from the PerformersRepository, so that repository must be resolvable
      // before this one is created.
      return new TagsRepositoryImpl((PerformersRepository) scope.get(Reflection.getOrCreateKotlinClass(PerformersRepository.class), null, null));
   }
}
