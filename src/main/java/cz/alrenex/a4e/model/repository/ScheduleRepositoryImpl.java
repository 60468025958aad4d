/*
 * Keeps track of which event day is current and publishes it through a relay. The constructor
 * subscribes to the days stream. Each emitted list replaces the cached days and picks a day by the
 * clock when nothing is selected yet or the selected day has vanished. selectDay picks a day by
 * index, and selectCurrentDay runs the clock rule again on demand. Both read the cached list, so
 * they act only once days have arrived.
 */
package cz.alrenex.a4e.model.repository;

import kotlin.collections.CollectionsKt;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.Day;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.Objects;


import timber.log.Timber;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

public final class ScheduleRepositoryImpl implements ScheduleRepository {

    /**
     * The relay holds no value until the first selection, then replays the latest day to each new
     * subscriber.
     */
    private final BehaviorRelay<Day> currentDayRelay = BehaviorRelay.create();

    /**
     * Empty until the first emission, so selectDay and selectCurrentDay do nothing before days
     * load.
     */
    private List<Day> days = Collections.emptyList();

    private final DaysRepository daysRepository;

    private Disposable daysDisposable;

    public ScheduleRepositoryImpl(DaysRepository daysRepository) {
        this.daysRepository = daysRepository;

        if (daysDisposable != null && !daysDisposable.isDisposed()) daysDisposable.dispose();
        // Results arrive on the main thread, so days and the relay are updated there.
        Observable<List<Day>> daysObservable = observeDays().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Disposable subscribe = daysObservable.subscribe(list -> {
            ScheduleRepositoryImpl.this.days = list;
            // Pick the current day again when none is selected or the selected one is gone
            if (!ScheduleRepositoryImpl.this.currentDayRelay.hasValue() || !CollectionsKt.contains(ScheduleRepositoryImpl.this.days, ScheduleRepositoryImpl.this.currentDayRelay.getValue())) {
                ScheduleRepositoryImpl.this.currentTime();
            }
        }, throwable -> Timber.e(throwable));
        this.daysDisposable = subscribe;
    }

    /**
     * Sets current day according to current time.
     */
    private final void currentTime() {
        // With no days nothing is emitted, and any earlier value stays in the relay.
        if (this.days.isEmpty()) {
            return;
        }
        Timestamp now = Timestamp.now();
        Day day = null;
        for (Day candidate : this.days) {
            // A day without a start or end time throws NullPointerException here.
            Timestamp timeFrom = Objects.requireNonNull(candidate.getTimeFrom());
            Timestamp timeTo = Objects.requireNonNull(candidate.getTimeTo());
            // Both bounds are inclusive, and the first matching day in list order wins.
            if (now.compareTo(timeTo) <= 0 && now.compareTo(timeFrom) >= 0) {
                day = candidate;
                break;
            }
        }
        if (day == null) {
            Timestamp firstTimeFrom = Objects.requireNonNull(CollectionsKt.first(this.days).getTimeFrom());
            // Example: days run Mon 9:00–18:00 and Tue 9:00–18:00. At Mon 20:00 no day contains
            // now, and now is after the first start, so the loop below finds Tuesday. At Sun the
            // first day is picked, and after Tue 18:00 the last.
            if (now.compareTo(firstTimeFrom) >= 0) {
                // Between days: take the next upcoming day, or the last one when the event is over
                for (Day candidate : this.days) {
                    Timestamp timeFrom = Objects.requireNonNull(candidate.getTimeFrom());
                    // The test is strict, so a day that starts exactly now was already matched by
                    // the containment check above.
                    if (timeFrom.compareTo(now) > 0) {
                        day = candidate;
                        break;
                    }
                }
                if (day == null) {
                    day = CollectionsKt.last(this.days);
                }
            } else {
                day = CollectionsKt.first(this.days);
            }
        }
        this.currentDayRelay.accept(day);
    }

    @Override
    public Observable<List<Day>> observeDays() {
        return this.daysRepository.observeCollection();
    }

    @Override
    public Observable<Day> observeCurrentDay() {
        BehaviorRelay<Day> relay = this.currentDayRelay;
        return relay;
    }

    @Override
    public void selectDay(int i) {
        // getOrNull gives null for a negative or too-large index, so an invalid index leaves the
        // selection unchanged.
        Day day = CollectionsKt.getOrNull(this.days, i);
        if (day != null) {
            this.currentDayRelay.accept(day);
        }
    }

    @Override
    public void selectCurrentDay() {
        // Also useful after time passes, since the constructor only picks a day again when the day
        // list changes.
        currentTime();
    }

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static Object acceptDays(kotlin.jvm.functions.Function1 function, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static Object acceptError(kotlin.jvm.functions.Function1 function, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }
}
