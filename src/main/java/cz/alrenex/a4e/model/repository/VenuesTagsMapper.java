/*
 * An RxJava Function that passes its function and each value to InfoCategoriesRepositoryImpl for
 * classId 0, ProgramRepositoryImpl for 1 and 2, TagsRepositoryImpl for 3 and VenuesRepositoryImpl
 * for any other id.
 */
package cz.alrenex.a4e.model.repository;

public final class VenuesTagsMapper
    implements io.reactivex.functions.Function {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  public final kotlin.jvm.functions.Function1 function;

  public VenuesTagsMapper(
      kotlin.jvm.functions.Function1 function,
      int classId
  ) {
    this.classId = classId;
    this.function = function;
  }

  @Override
  public final Object apply(Object p) {
    // Each branch returns its helper's result unchanged, with no cast.
    switch (classId) {
      case 0:
        Object invokeToList;
        invokeToList = InfoCategoriesRepositoryImpl.invokeToList(function, p);
        return invokeToList;
      case 1:
        Object invokeUserProgramCallback;
        invokeUserProgramCallback = ProgramRepositoryImpl.invokeUserProgramCallback(function, p);
        return invokeUserProgramCallback;
      // Ids 1 and 2 both reach ProgramRepositoryImpl, but through separate helpers.
      case 2:
        Object invokeFollowedProgramsCallback;
        invokeFollowedProgramsCallback = ProgramRepositoryImpl.invokeFollowedProgramsCallback(function, p);
        return invokeFollowedProgramsCallback;
      case 3:
        Object invokeTagsListMapper;
        invokeTagsListMapper = TagsRepositoryImpl.invokeTagsListMapper(function, p);
        return invokeTagsListMapper;
      // Ids above 3 and all negative ids end at the venue helper.
      default:
        Object invokeListMapper;
        invokeListMapper = VenuesRepositoryImpl.applyVenueSorting(function, p);
        return invokeListMapper;
    }
  }
}
