/*
 * Koin definition lambda that always supplies TimelineViewModel.Mode.TIMELINE, whatever the scope
 * or parameters.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import timeline.TimelineViewModel;

public final class TimelineProvider extends Lambda implements Function2 {
   public static final TimelineProvider INSTANCE = new TimelineProvider();

   public TimelineProvider() {
      super(2);
   }

   /**
    * The arguments are only null-checked; the returned constant never depends on them.
    */
   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope) scopeObject;
      DefinitionParameters it = (DefinitionParameters) parametersObject;
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return TimelineViewModel.Mode.TIMELINE;
   }
}
