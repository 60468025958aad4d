/*
 * An RxJava Function keyed by classId. Ids 0 to 2 pass the function and value to
 * PartnersRepositoryImpl, SessionDataProviderImpl or TagsRepositoryImpl. Id 3 invokes the function
 * and types its result as a Boolean, and every other id invokes it and types the result as a List.
 */
package cz.alrenex.a4e.model.repository;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PartnersTagsMapper
    implements io.reactivex.functions.Function {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  public final kotlin.jvm.functions.Function1 function;

  public PartnersTagsMapper(
      kotlin.jvm.functions.Function1 function,
      int classId
  ) {
    this.classId = classId;
    this.function = function;
  }

  @Override
  public final Object apply(Object p) {
    switch (classId) {
      case 0:
        Object applyPublisher;
        applyPublisher = PartnersRepositoryImpl.applyPublisher(function, p);
        return applyPublisher;
      case 1:
        Object applySessionsFilter;
        applySessionsFilter = SessionDataProviderImpl.invokeSessionsFilter(function, p);
        return applySessionsFilter;
      case 2:
        Object invokeToSet;
        invokeToSet = TagsRepositoryImpl.invokeToSet(function, p);
        return invokeToSet;
      case 3:
        Boolean invoke2;
        kotlin.jvm.functions.Function1 function2;
        function2 = this.function;

        // A null function is rejected before the call.
        Intrinsics.checkNotNullParameter(function2, "$tmp0");

        // Not unboxed, so a null result is returned as null; a result that is not a Boolean throws
        // ClassCastException.
        invoke2 = (Boolean) function2.invoke(p);

        return invoke2;
      // Ids above 3 and all negative ids end here.
      default:
        List invoke;
        kotlin.jvm.functions.Function1 function3;
        function3 = this.function;

        Intrinsics.checkNotNullParameter(function3, "$tmp0");

        // A result that is not a List throws ClassCastException; null passes through.
        invoke = (List) function3.invoke(p);

        return invoke;
    }
  }
}
