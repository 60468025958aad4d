/*
 * An RxJava Consumer that passes its function and each value to CollectionRepositoryImpl when
 * classId is 0, and to SessionsRepositoryImpl for any other id.
 */
package cz.alrenex.a4e.model.repository;

import io.reactivex.functions.Consumer;

public final class CollectionSessionConsumer
    implements Consumer {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  public final kotlin.jvm.functions.Function1 function;

  public CollectionSessionConsumer(
      kotlin.jvm.functions.Function1 function,
      int classId
  ) {
    this.classId = classId;
    this.function = function;
  }

  @Override
  public final void accept(Object p) {
    // No value is checked here; what happens on null depends on the helper that is reached.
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
