/*
 * An RxJava Function that passes its function and each value to InfoCategoriesRepositoryImpl when
 * classId is 0, to NewsDetailRepositoryImpl for 1 and to SearchInfoRepositoryImpl for any other
 * id.
 */
package cz.alrenex.a4e.model.repository;

public final class InfoNewsMapper
    implements io.reactivex.functions.Function {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  public final kotlin.jvm.functions.Function1 function;

  public InfoNewsMapper(
      kotlin.jvm.functions.Function1 function,
      int classId
  ) {
    this.classId = classId;
    this.function = function;
  }

  @Override
  public final Object apply(Object p) {
    // Negative ids and ids above 1 reach the search helper, whose result is returned unchanged.
    switch (classId) {
      case 0:
        Object invokeToCategory;
        invokeToCategory = InfoCategoriesRepositoryImpl.invokeToCategory(function, p);
        return invokeToCategory;
      case 1:
        Object applyNewsItemMapper;
        applyNewsItemMapper = NewsDetailRepositoryImpl.applyNewsItemMapper(function, p);
        return applyNewsItemMapper;
      default:
        Object mapInfoCategories;
        mapInfoCategories = SearchInfoRepositoryImpl.mapInfoCategories(function, p);
        return mapInfoCategories;
    }
  }
}
