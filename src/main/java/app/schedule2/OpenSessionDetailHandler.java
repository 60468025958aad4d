package app.schedule2;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import checks.NullChecks;

import core.NoValue;

import functions.UnaryFunction;

import jvm.LambdaBase;

/** Starts the detail fragment on [SessionData]. */
public final class OpenSessionDetailHandler extends LambdaBase implements UnaryFunction {
  public final ScheduleFragment fragment;

  @Override
  public Object invoke(Object p1) {
    {
      SessionData it = (SessionData) p1;
      NullChecks.checkParameterIsNotNull(it, "it");

      FragmentActivity activity = fragment.getFragmentActivity();
      // If there is no activity, the click is dropped and nothing is shown.
      if (activity == null) return NoValue.INSTANCE;

      FragmentActivity.showFragment$default(
          activity, it.getSession().getDetailFragment(), null, 2, null);

      return NoValue.INSTANCE;
    }
  }

  public OpenSessionDetailHandler(ScheduleFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
