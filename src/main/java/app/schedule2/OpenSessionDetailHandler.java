/*
 * Callback for selecting a session: asks the fragment's activity to show that session's detail
 * fragment.
 */
package app.schedule2;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/** Starts the detail fragment on [SessionData]. */
public final class OpenSessionDetailHandler extends Lambda implements Function1 {
  public final ScheduleFragment fragment;

  @Override
  public Object invoke(Object p1) {
    {
      SessionData it = (SessionData) p1;
      Intrinsics.checkParameterIsNotNull(it, "it");

      // With no activity attached, the selection is dropped and nothing is shown; the result is
      // Unit either way.
      FragmentActivity activity = fragment.getFragmentActivity();
      if (activity == null) return Unit.INSTANCE;

      // The detail fragment comes from the session inside the SessionData.
      activity.showFragment(it.getSession().getDetailFragment());

      return Unit.INSTANCE;
    }
  }

  public OpenSessionDetailHandler(ScheduleFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
