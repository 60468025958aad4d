package app.home;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.Session;

/**
 * Filters the sessions to only include those overlapping with [timeSeconds] - those currently
 * ongoing.
 */
public final class SessionOverlapsTimeFilter extends Lambda implements Function1 {
  public final long timeSeconds;

  @Override
  public Object invoke(Object p1) {
    {
      Session session = (Session) p1;
      Intrinsics.checkParameterIsNotNull(session, "session");

      Timestamp timestamp = session.getTimeFrom();
      Intrinsics.checkNotNull(timestamp);

      long startTime = (timestamp.getSeconds());

      timestamp = session.getTimeTo();
      Intrinsics.checkNotNull(timestamp);

      long endTime = (timestamp.getSeconds());
      // Both bounds are inclusive: a session that starts or ends exactly at timeSeconds counts. A
      // missing start or end fails the null check instead of being skipped.
      return timeSeconds <= endTime && startTime <= timeSeconds;
    }
  }

  public SessionOverlapsTimeFilter(long timeSeconds) {
    super(1);
    this.timeSeconds = timeSeconds;
  }
}
