package cz.alrenex.a4e.model.repository;

import d7.s8_2;

/**
 * Ids 0 to 4 delegate to repository helpers; every other id runs the function here and returns its
 * Boolean result.
 */
public final class DataMapperFunction
    implements jg.o_2 {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  public final rh.l_2 function;

  public DataMapperFunction(
      rh.l_2 function,
      int classId
  ) {
    this.classId = classId;
    this.function = function;
  }

  @Override
  public final Object apply(Object p) {
    switch (classId) {
      case 0:
        Object runCacheDataCallback;
        runCacheDataCallback = DataDownloader.runCacheDataCallback(function, p);
        return runCacheDataCallback;
      case 1:
        Object applyInfoSelector;
        applyInfoSelector = InfoDetailRepositoryImpl.applyInfoSelector(function, p);
        return applyInfoSelector;
      case 2:
        Object applyLanguage;
        applyLanguage = PartnersRepositoryImpl.applyLanguage(function, p);
        return applyLanguage;
      case 3:
        Object mapSearchCollection;
        mapSearchCollection = SearchableRepository.DefaultImpls.mapSearchCollection(function, p);
        return mapSearchCollection;
      case 4:
        Object invokeSourceToList;
        invokeSourceToList = TagsRepositoryImpl.invokeSourceToList(function, p);
        return invokeSourceToList;
      // The result stays boxed, so a null from the function is returned as null rather than
      // failing; a non-Boolean value throws ClassCastException.
      default:
        Boolean invoke;
        rh.l_2 function;
        function = this.function;

        s8_2.h(function, "$tmp0");

        invoke = (Boolean) function.invoke(p);

        return invoke;
    }
  }
}
