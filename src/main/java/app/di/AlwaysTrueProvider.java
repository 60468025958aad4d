package app.di;

import d7.Intrinsics;
import rh.Function2;
import sh.Lambda;
import tj.ParametersHolder;
import wj.Scope;

/**
 * Supplies Boolean.TRUE for every request. Scope and parameters are only null-checked and never
 * read.
 */
public final class AlwaysTrueProvider extends Lambda implements Function2 {
   public static final AlwaysTrueProvider INSTANCE = new AlwaysTrueProvider();

   public AlwaysTrueProvider() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope) scopeObject;
      ParametersHolder it = (ParametersHolder) parametersObject;
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return Boolean.TRUE;
   }
}
