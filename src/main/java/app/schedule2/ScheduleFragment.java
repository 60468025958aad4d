/*
 * Shows the sessions of the current day in an Epoxy list and keeps that list live while the
 * fragment is resumed. The constructor sets up two lazies: the view model, resolved through Koin
 * with the fragment as owner, and the sessions controller, whose click and like callbacks call
 * back into this fragment. onCreateView builds the layout, onResume wires the controller and
 * subscribes to the filtered session stream, and onPause disposes that subscription, so the stream
 * runs only between those two calls.
 */
package app.schedule2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;

import cz.alrenex.a4e.model.repository.ListMapperConsumer;
import cz.alrenex.a4e.screens.schedule.sessions.ScheduleSessionsController;

import io.reactivex.rxkotlin.Observables;

import app.friends.program.IndexedConsumer;
import app.screen.BaseToolbarFragment;


import kotlin.jvm.internal.Intrinsics;


import datadownloader.CallbackAdapter;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.Lazy;

import kotlin.LazyKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.schedule.ScheduleStreamsKt;

/**
 * Fragment with the sessions of the selected day.
 */
public final class ScheduleFragment extends BaseToolbarFragment {
  /**
   * Built on the first getValue; onResume and the list observer share this one controller
   * instance.
   */
  public final Lazy sessionsController;
  public ScheduleUi layout;
  /**
   * Held so onPause can dispose it. onResume assigns a new subscription each time it runs.
   */
  public Disposable sessionsSubscription;

  /**
   * Unlike sessionsController, this is created with LazyThreadSafetyMode.NONE, so it should be read from a
   * single thread.
   */
  public final Lazy viewModel;

  public ScheduleFragment() {
    OwnerProvider ownerProducer = new OwnerProvider(this);

    this.viewModel = LazyKt.lazy(
        LazyThreadSafetyMode.NONE,
        new ScheduleViewModelProvider(this, ownerProducer));

    // Both handlers hold this fragment, so they read its view model and activity when called, not
    // when the controller is made.
    final class ScheduleSessionsControllerFactory extends Lambda implements Function0 {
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

    this.sessionsController = LazyKt.lazy(
        new ScheduleSessionsControllerFactory());
  }

  @Override
  public void makeStatusBarTransparent() {}

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");

    Context context = this.requireContext();

    // Must be set before onResume runs, because onResume throws when layout is still null.
    this.layout = new ScheduleUi(context);

    return this.layout.getView();
  }

  @Override
  public void onResume() {
    super.onResume();
    ScheduleUi viewBinding = this.layout;
    // Null here means onResume ran before onCreateView; the Kotlin helper then throws
    // UninitializedPropertyAccessException.
    if (viewBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("layout");
      throw null;
    }
    {
      EpoxyRecyclerView list = viewBinding.recyclerView;
      if (list == null) {
        Intrinsics.throwUninitializedPropertyAccessException("list");
        throw null;
      }

      // Attached on every resume; the same lazily built controller is reused each time.
      list.setController((ScheduleSessionsController) this.sessionsController.getValue());

      ScheduleViewModel viewModel = (ScheduleViewModel) this.viewModel.getValue();

      // combineLatest emits a (sessions, current day) pair once both sources have emitted, and
      // again whenever either of them emits.
      Observable combined = Observables.INSTANCE.combineLatest(
          viewModel.sessionsRepository.observeCollection().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
          viewModel.scheduleRepository.observeCurrentDay().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()));

      SessionsForDayFilter sessionsForCurrentDay = new SessionsForDayFilter(viewModel);
      // switchMap hands each pair to SessionsForDayFilter, which returns an observable of session
      // data; a newer pair drops the observation started for the previous one, so data for an
      // older day stops arriving once the day changes.
      final Observable result = combined.switchMap(new ListMapperConsumer(
          sessionsForCurrentDay, 7));
      Intrinsics.checkNotNullExpressionValue(result,
          "fun observeSessions(): O\u2026sionsForCurrentDay)\n    }");

      // Lists reach the observer on the Android main thread, where the controller's setData is
      // called.
      final Observable scheduled =
          result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

      final class SessionsListObserver extends Lambda implements Function1 {
        @Override
        public Object invoke(Object p1) {
          {
            // Each emitted list replaces the controller's whole data set.
            List sessions = (List) p1;
            ((ScheduleSessionsController) ScheduleFragment.this.sessionsController.getValue())
                .setData(sessions);

            return Unit.INSTANCE;
          }
        }

        public SessionsListObserver() {
          super(1);
        }
      }


      SessionsListObserver listObserver = new SessionsListObserver();
      IndexedConsumer onNext = new IndexedConsumer(listObserver, 7);

      // Stream errors go to the base fragment's showError; after an error the subscription ends
      // and starts again only on the next onResume.
      final class SessionsErrorObserver extends Lambda implements Function1 {
        @Override
        public Object invoke(Object p1) {
          {
            Throwable error = (Throwable) p1;
            BaseToolbarFragment fragment = ScheduleFragment.this;
            Intrinsics.checkNotNullExpressionValue(error, "it");
            fragment.showError(error);
            return Unit.INSTANCE;
          }
        }

        public SessionsErrorObserver() {
          super(1);
        }
      }

      SessionsErrorObserver errorObserver = new SessionsErrorObserver();

      // Stored so onPause can dispose it when the fragment leaves the screen.
      this.sessionsSubscription = scheduled.subscribe(onNext, new CallbackAdapter(errorObserver, 8));
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // disposeSafely receives the subscription made by the last onResume; disposing it unsubscribes
    // from the combined sources and from the filter's inner observation.
    ScheduleStreamsKt.disposeSafely(this.sessionsSubscription);
  }

  public static final int NO_ERROR_CODE = 0;
}
