package cz.alrenex.a4e.model.repository;

import d7.s8_2;

import java.util.List;

public final class PartnersTagsMapper
    implements jg.o_2 {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  public final rh.l_2 function;

  public PartnersTagsMapper(
      rh.l_2 function,
      int classId
  ) {
    this.classId = classId;
    this.function = function;
  }

  @Override
  public final Object apply(Object p) {
    // Ids 0 to 2 delegate; 3 returns the function's Boolean result and any other id its List
    // result, null passing through, another type throwing ClassCastException.
    switch (classId) {
      case 0:
        Object applyPublisher;
        applyPublisher = PartnersRepositoryImpl.applyPublisher(function, p);
        return applyPublisher;
      case 1:
        Object applySessionsFilter;
        applySessionsFilter = SessionDataProviderImpl.applySessionsFilter(function, p);
        return applySessionsFilter;
      case 2:
        Object invokeToSet;
        invokeToSet = TagsRepositoryImpl.invokeToSet(function, p);
        return invokeToSet;
      case 3:
        Boolean invoke2;
        rh.l_2 function2;
        function2 = this.function;

        s8_2.h(function2, "$tmp0");

        invoke2 = (Boolean) function2.invoke(p);

        return invoke2;
      // Id 4 and every unmatched id, negatives included, expect a List here.
      default:
        List invoke;
        rh.l_2 function3;
        function3 = this.function;

        s8_2.h(function3, "$tmp0");

        invoke = (List) function3.invoke(p);

        return invoke;
    }
  }
}
