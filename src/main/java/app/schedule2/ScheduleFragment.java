package app.schedule2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;

import cz.alrenex.a4e.model.repository.ListMapperConsumer;
import cz.alrenex.a4e.screens.schedule.sessions.ScheduleSessionsController;

import formatting.DateFormatter;

import app.friends.program.IndexedConsumer;
import app.screen.BaseToolbarFragment;

import services.ServiceLocator;

import checks.NullChecks;

import combine.StreamCombiner;

import datadownloader.CallbackAdapter;

import disposables.Subscription;

import reactive.Stream;

import core.LazyMode;
import core.LazyValue;
import core.NoValue;
import core.SynchronizedLazyValue;

import lazyinit.LazyFactory;

import java.util.List;

import functions.NullaryFunction;
import functions.UnaryFunction;

import jvm.LambdaBase;

/**
 * Fragment with the sessions of the selected day.
 */
public final class ScheduleFragment extends BaseToolbarFragment {
  /**
   * Created on first read. The list and the data observer share it, so data reaches the controller
   * the list displays.
   */
  public final SynchronizedLazyValue sessionsController;
  public ScheduleUi layout;
  /**
   * Held so W can dispose it. Y assigns a new subscription each time it runs.
   */
  public Subscription sessionsSubscription;

  /**
   * Unlike sessionsController, this is created with LazyMode.NONE, so it should be read from a
   * single thread.
   */
  public final LazyValue viewModel;

  public ScheduleFragment() {
    OwnerProvider ownerProducer = new OwnerProvider(this);

    this.viewModel = LazyFactory.createWithMode(
        LazyMode.NONE,
        new ScheduleViewModelProvider(this, ownerProducer));

    final class ScheduleSessionsControllerFactory extends LambdaBase implements NullaryFunction {
      @Override
      public Object invoke() {
        return new ScheduleSessionsController(
            new OpenSessionDetailHandler(ScheduleFragment.this),
            new LikeSessionHandler(ScheduleFragment.this));
      }


      public ScheduleSessionsControllerFactory() {
        super(0);
      }
    }

    this.sessionsController = (SynchronizedLazyValue) LazyFactory.create(
        new ScheduleSessionsControllerFactory());
  }

  @Override
  public void makeStatusBarTransparent() {}

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    NullChecks.checkParameterIsNotNull(inflater, "inflater");

    Context context = this.o0();

    // Must be set before Y runs, because Y throws when layout is still null.
    this.layout = new ScheduleUi(context);

    return this.layout.getView();
  }

  @Override
  public void Y() {
    super.Y();
    ScheduleUi viewBinding = this.layout;
    if (viewBinding == null) {
      NullChecks.throwUninitializedPropertyAccessException("layout");
      throw null;
    }
    {
      EpoxyRecyclerView list = viewBinding.recyclerView;
      if (list == null) {
        NullChecks.throwUninitializedPropertyAccessException("list");
        throw null;
      }

      list.setController((ScheduleSessionsController) this.sessionsController.getValue());

      ScheduleViewModel viewModel = (ScheduleViewModel) this.viewModel.getValue();

      // Emits only after both the collection and the current day have produced a value, then again
      // whenever either one changes.
      Stream combined = StreamCombiner.combineLatest(
          ServiceLocator.asObservable(viewModel.sessionsRepository.observeCollection()),
          ServiceLocator.asObservable(viewModel.scheduleRepository.observeCurrentDay()));

      SessionsForDayFilter sessionsForCurrentDay = new SessionsForDayFilter(viewModel);
      // switchMap drops the previous inner stream, so changing the day stops updates from the old
      // day's sessions.
      final Stream result = combined.switchMap(new ListMapperConsumer(
          sessionsForCurrentDay, 7));
      NullChecks.checkNotNullExpressionValue(result,
          "fun observeSessions(): O\u2026sionsForCurrentDay)\n    }");

      final Stream scheduled =
          ServiceLocator.withSchedulers(result);

      final class SessionsListObserver extends LambdaBase implements UnaryFunction {
        @Override
        public Object invoke(Object p1) {
          {
            List sessions = (List) p1;
            ((ScheduleSessionsController) ScheduleFragment.this.sessionsController.getValue())
                .setData(sessions);

            return NoValue.INSTANCE;
          }
        }

        public SessionsListObserver() {
          super(1);
        }
      }


      SessionsListObserver listObserver = new SessionsListObserver();
      IndexedConsumer onNext = new IndexedConsumer(listObserver, 7);

      final class SessionsErrorObserver extends LambdaBase implements UnaryFunction {
        @Override
        public Object invoke(Object p1) {
          {
            Throwable error = (Throwable) p1;
            BaseToolbarFragment fragment = ScheduleFragment.this;
            NullChecks.checkNotNullExpressionValue(error, "it");
            fragment.showError(error);
            return NoValue.INSTANCE;
          }
        }

        public SessionsErrorObserver() {
          super(1);
        }
      }

      SessionsErrorObserver errorObserver = new SessionsErrorObserver();

      // Stored so W can dispose it when the view goes away.
      this.sessionsSubscription = scheduled.subscribe(onNext, new CallbackAdapter(errorObserver, 8));
    }
  }

  @Override
  public void W() {
    Z = true;
    DateFormatter.disposeSafely(this.sessionsSubscription);
  }

  public static final int NO_ERROR_CODE = 0;
}
