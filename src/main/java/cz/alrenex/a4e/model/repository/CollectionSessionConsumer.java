package cz.alrenex.a4e.model.repository;

import jg.g_2;

/**
 * Id 0 goes to CollectionRepositoryImpl.callInitError; any other id goes to
 * SessionsRepositoryImpl.acceptResult.
 */
public final class CollectionSessionConsumer
    implements g_2 {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  public final rh.l_2 function;

  public CollectionSessionConsumer(
      rh.l_2 function,
      int classId
  ) {
    this.classId = classId;
    this.function = function;
  }

  @Override
  public final void a(Object p) {
    switch (classId) {
      case 0:
        CollectionRepositoryImpl.callInitError(function, p);
        return ;
      default:
        SessionsRepositoryImpl.acceptResult(function, p);
        return ;
    }
  }
}
