package app.home;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.Session;

import checks.NullChecks;

import functions.UnaryFunction;

import jvm.LambdaBase;

/**
 * Filters the sessions to only include those overlapping with [timeMillis] - those currently
 * ongoing.
 */
public final class SessionOverlapsTimeFilter extends LambdaBase implements UnaryFunction {
  public final long timeMillis;

  @Override
  public Object invoke(Object p1) {
    {
      Session session = (Session) p1;
      NullChecks.checkParameterIsNotNull(session, "session");

      Timestamp timestamp = session.getTimeFrom();
      NullChecks.checkNotNull(timestamp);

      long startTime = (timestamp.v);

      timestamp = session.getTimeTo();
      NullChecks.checkNotNull(timestamp);

      long endTime = (timestamp.v);
      // Both bounds are inclusive: a session that starts or ends exactly at timeMillis counts. A
      // missing start or end fails the null check instead of being skipped.
      return timeMillis <= endTime && startTime <= timeMillis;
    }
  }

  public SessionOverlapsTimeFilter(long timeMillis) {
    super(1);
    this.timeMillis = timeMillis;
  }
}
