/*
 * An RxJava Function that passes one Kotlin Function1, together with each value, to one of three
 * repository helpers chosen by classId: InfoCategoriesRepositoryImpl for 0,
 * NewsDetailRepositoryImpl for 1 and VenueCategoriesRepositoryImpl for every other id.
 */
package cz.alrenex.a4e.model.repository;

public final class CategoryNewsMapper
    implements io.reactivex.functions.Function {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  public final kotlin.jvm.functions.Function1 function;

  public CategoryNewsMapper(
      kotlin.jvm.functions.Function1 function,
      int classId
  ) {
    this.classId = classId;
    this.function = function;
  }

  @Override
  public final Object apply(Object p) {
    // Ids other than 0 and 1, negatives included, reach the venue category helper, and its result
    // is returned unchanged.
    switch (classId) {
      case 0:
        Object invokeToInfoList;
        invokeToInfoList = InfoCategoriesRepositoryImpl.invokeToInfoList(function, p);
        return invokeToInfoList;
      case 1:
        Object applyOptionalMapper;
        applyOptionalMapper = NewsDetailRepositoryImpl.applyOptionalMapper(function, p);
        return applyOptionalMapper;
      default:
        Object invokeListMapper;
        invokeListMapper = VenueCategoriesRepositoryImpl.applyCategorySorting(function, p);
        return invokeListMapper;
    }
  }
}
