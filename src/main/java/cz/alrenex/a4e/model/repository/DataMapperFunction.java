/*
 * An RxJava Function keyed by classId. Ids 0 to 4 pass the function and value to a helper in
 * DataDownloader, InfoDetailRepositoryImpl, PartnersRepositoryImpl,
 * SearchableRepository.DefaultImpls or TagsRepositoryImpl. Every other id invokes the function
 * directly and returns its result typed as a Boolean.
 */
package cz.alrenex.a4e.model.repository;

import kotlin.jvm.internal.Intrinsics;

public final class DataMapperFunction
    implements io.reactivex.functions.Function {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  public final kotlin.jvm.functions.Function1 function;

  public DataMapperFunction(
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
      // Ids above 4 and all negative ids land here.
      default:
        Boolean invoke;
        kotlin.jvm.functions.Function1 function;
        function = this.function;

        // A null function is rejected before it can be invoked.
        Intrinsics.checkNotNullParameter(function, "$tmp0");

        // A result that is not a Boolean throws ClassCastException. A null result passes through
        // as a null Boolean, because nothing unboxes it.
        invoke = (Boolean) function.invoke(p);

        return invoke;
    }
  }
}
