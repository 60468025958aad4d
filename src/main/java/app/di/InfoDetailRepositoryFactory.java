package app.di;

import cz.alrenex.a4e.model.repository.InfoCategoriesRepository;
import cz.alrenex.a4e.model.repository.InfoDetailRepositoryImpl;

import d7.Intrinsics;
import rh.Function2;
import sh.Lambda;
import sh.Reflection;
import tj.ParametersHolder;
import wj.Scope;

public final class InfoDetailRepositoryFactory extends Lambda implements Function2 {
   public static final InfoDetailRepositoryFactory INSTANCE = new InfoDetailRepositoryFactory();

   public InfoDetailRepositoryFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope) scopeObject;
      ParametersHolder parameters = (ParametersHolder) parametersObject;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
      // The caller must pass a String as the first parameter. A missing parameter or a different
      // type fails here.
      String it = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
      // A new repository is built on every call, sharing the InfoCategoriesRepository that the
      // scope resolves.
      return new InfoDetailRepositoryImpl((InfoCategoriesRepository) scope.get(Reflection.getOrCreateKotlinClass(InfoCategoriesRepository.class), null, null), it);
   }
}
