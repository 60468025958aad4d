/*
 * Maps one (sessions, current day) pair to an observable of session data. It keeps the sessions
 * that belong on the list for that day and hands them, in their original order, to the view
 * model's session data provider together with its program repository. ScheduleFragment applies it
 * through switchMap on every new pair.
 */
package app.schedule2;

import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.Session;

import app.schedule.ScheduleCombiner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.collections.EmptyList;

import config.DesignSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Combines the sessions with the currently selected day, keeps the top-level sessions of that day
 * and observes their session data.
 */
public final class SessionsForDayFilter extends Lambda implements Function1 {
  public final ScheduleViewModel viewModel;

  @Override
  public Object invoke(Object p1) {
    {
      Pair pair = (Pair) p1;
      Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");

      Iterable sessions = (List) pair.getFirst();
      Day currentDay = (Day) pair.getSecond();
      ScheduleViewModel scheduleViewModel = this.viewModel;

      ArrayList destination = new ArrayList();

      for (Object element : sessions) {
        Session session = (Session) element;
        Objects.requireNonNull(scheduleViewModel);

        boolean hasParent = session.getHasParent();
        // A session stays only if it has no parent, falls on currentDay and carries no tag listed
        // in DesignSpec.excludedPrograms.
        boolean matches = true;

        if (!hasParent && ScheduleCombiner.isOnDay(currentDay, session)) {
          List tags = session.getTags();
          // Null tags count as no tags, so such a session is kept once the parent and day tests
          // pass.
          if (tags == null) tags = EmptyList.INSTANCE;

          if (!tags.isEmpty()) {
            for (String tag : (List<String>) tags) {
              // One excluded tag is enough: with tags a and b, where b is excluded, the session is
              // dropped and the scan stops at b.
              if (DesignSpec.excludedPrograms.contains(tag)) {
                matches = false;
                break;
              }
            }
          }
        } else {
          matches = false;
        }

        if (matches) {
          destination.add(element);
        }
      }

      ScheduleViewModel resultViewModel = this.viewModel;
      return resultViewModel.sessionDataProvider.observeSessionData(
          resultViewModel.programRepository, destination);
    }
  }

  public SessionsForDayFilter(ScheduleViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }
}
