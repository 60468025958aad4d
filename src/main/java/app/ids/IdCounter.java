/*
 * Provides the shared starting id constant, whose value is zero.
 */
package app.ids;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdCounter {

  public static final int INITIAL_ID = 0;

  static {
    new AtomicInteger(1);
  }
}
