/*
 * Callback for a session's like action: resolves the fragment's ScheduleViewModel and lets its
 * program repository toggle the like state of the given SessionData.
 */
package app.schedule2;

import cz.alrenex.a4e.model.SessionData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/** Likes or unlikes the [SessionData]. */
public final class LikeSessionHandler extends Lambda implements Function1 {
  public final ScheduleFragment fragment;

  @Override
  public Object invoke(Object p1) {
    {
      SessionData data = (SessionData) p1;
      Intrinsics.checkParameterIsNotNull(data, "it");

      // Reading the lazy creates the view model on first use; the null check stops execution
      // before the repository call.
      ScheduleViewModel viewModel = (ScheduleViewModel) fragment.viewModel.getValue();
      Objects.requireNonNull(viewModel);

      viewModel.programRepository.likeOrUnlikeSession(data);

      return Unit.INSTANCE;
    }
  }

  public LikeSessionHandler(ScheduleFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
