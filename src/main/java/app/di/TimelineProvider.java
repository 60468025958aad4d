package app.di;

import d7.Intrinsics;
import rh.Function2;
import sh.Lambda;
import tj.ParametersHolder;
import wj.Scope;
import timeline.TimelineViewModel;

public final class TimelineProvider extends Lambda implements Function2 {
   public static final TimelineProvider INSTANCE = new TimelineProvider();

   public TimelineProvider() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope) scopeObject;
      ParametersHolder it = (ParametersHolder) parametersObject;
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Supplies the constant TIMELINE mode for every request. Scope and parameters are only
      // null-checked and never read.
      return TimelineViewModel.Mode.TIMELINE;
   }
}
