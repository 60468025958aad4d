/*
 * Holds the day-schedule screen state: which days to offer, which day is selected, the liked
 * sessions on that day, and whether a non-anonymous user is signed in. The constructor wires three
 * RxJava subscriptions, each subscribed on the io scheduler and observed on the Android main
 * thread, which push results into MutableLiveData fields. Observers read distinctUntilChanged
 * views of these fields. The first subscription chooses the day in currentDayRelay. The second
 * reads that day to filter liked sessions, and DayItemMapper reads it when building dayItems.
 * Every subscription is added to the inherited subscriptions container.
 */
package app.myprogram;

import app.ui.OptionalValue;
import com.google.firebase.auth.FirebaseUser;
import com.jakewharton.rxrelay2.BehaviorRelay;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Observables;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.firebase.Timestamp;
import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.UserProgramFull;
import cz.alrenex.a4e.model.repository.DaysRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.UserRepository;

import app.schedule.ScheduleCombiner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import kotlin.Pair;

import viewmodel.BaseViewModel;

public final class DaySchedulerViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> loggedIn;
    /**
     * Distinct view of loggedIn, so observers get a value only when it differs from the previous
     * one.
     */
    public final MediatorLiveData loggedInData;
    public final MutableLiveData<List<SessionData>> likedSessions;
    public final MediatorLiveData likedSessionsData;
    public final ProgramRepository programRepository;
    public final MutableLiveData<List<Day>> days;
    /**
     * Emits a new DayItem list only when the distinct days value changes, so a change of selection
     * alone does not refresh the selected flags.
     */
    public final MediatorLiveData dayItems;
    /**
     * Holds the selected day wrapped in an OptionalValue; as a BehaviorRelay it keeps the latest
     * value, which getValue() returns synchronously and new subscribers receive first.
     */
    public final BehaviorRelay<OptionalValue<Day>> currentDayRelay;

    public DaySchedulerViewModel(
            DaysRepository daysRepository,
            UserRepository userRepository,
            ProgramRepository programRepository,
            Context context
    ) {
        super();

        this.programRepository = programRepository;
        loggedIn = new MutableLiveData<>();
        loggedInData = (MediatorLiveData) Transformations.distinctUntilChanged(loggedIn);
        days = new MutableLiveData<>();
        // maps the distinct days to the day items
        final LiveData distinctDays = Transformations.distinctUntilChanged(days);
        final MediatorLiveData<Object> dayItemsMediator = new MediatorLiveData<>();
        final DayItemMapper dayItemMapper = new DayItemMapper(context, this);
        // Each distinct days value is mapped by dayItemMapper and set as the mediator's value.
        dayItemsMediator.addSource(distinctDays, value -> dayItemsMediator.setValue(dayItemMapper.invoke(value)));
        dayItems = dayItemsMediator;
        likedSessions = new MutableLiveData<>();
        likedSessionsData = (MediatorLiveData) Transformations.distinctUntilChanged(likedSessions);
        // starts without a selected day
        final BehaviorRelay relay = BehaviorRelay.createDefault(OptionalValue.EMPTY.empty());
        currentDayRelay = relay;

        // combineLatest emits once both sources have emitted, then again whenever either of them
        // emits.
        DisposableKt.plusAssign(subscriptions, Observables.INSTANCE.combineLatest(daysRepository.observeCollection(), programRepository.observeMyProgramFull()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(obs -> {
                    final Pair pair = (Pair) obs;
                    final List<Day> days = (List<Day>) pair.getFirst();
                    final UserProgramFull userProgram = (UserProgramFull) pair.getSecond();
                    // Keeps, in collection order, only days on which at least one liked session
                    // falls according to ScheduleCombiner.isOnDay; with no liked sessions the list
                    // is empty.
                    final List<Day> allLoadedDays = days.stream()
                            .filter(day -> userProgram.getLikedSessions().stream()
                                    .anyMatch(likedSessionData -> ScheduleCombiner.isOnDay(day, likedSessionData.getSession())))
                            .collect(Collectors.toList());
                    // Cannot be null, because the relay was created with a default value.
                    final OptionalValue<Day> optionalToday = currentDayRelay.getValue();
                    Objects.requireNonNull(optionalToday);

                    // The selection is kept only while it is still in the filtered list, so a day
                    // that loses all its liked sessions is replaced.
                    if (optionalToday.isPresent() && allLoadedDays.contains(optionalToday.value)) {
                        // the selected day is still among the loaded days, keep it
                    } else {
                        // select a day since the current one is missing or no longer loaded
                        final Timestamp now = Timestamp.now();
                        // The first day that contains now, with both ends inclusive, wins.
                        // Otherwise the first listed day that has not started is used, else the
                        // last listed day. For days listed 1, 2, 3, a time between day 1 and day 2
                        // picks day 2. A day without timeFrom or timeTo throws.
                        final OptionalValue<Day> firstFutureOrLastPastDay = !allLoadedDays.isEmpty()
                                ? new OptionalValue<>(
                                // If there is a day with current timestamp between the time from and the time to, use that day
                                allLoadedDays.stream()
                                        .filter(day -> {
                                                    final Timestamp timeFrom = day.getTimeFrom();
                                                    Objects.requireNonNull(timeFrom);
                                                    final Timestamp timeTo = day.getTimeTo();
                                                    Objects.requireNonNull(timeTo);
                                                    return now.compareTo(timeTo) <= 0 && now.compareTo(timeFrom) >= 0;
                                                }
                                        )
                                        .findFirst()
                                        // Else use the first day that is in the future
                                        .orElseGet(() -> allLoadedDays.stream()
                                                .filter(day -> now.compareTo(Objects.requireNonNull(day.getTimeFrom())) < 0)
                                                .findFirst()
                                                // Else use the last day
                                                .orElse(allLoadedDays.get(allLoadedDays.size() - 1))
                                        )
                        )
                                : OptionalValue.EMPTY.empty();

                        // An empty result is dropped by PresentDayFilter in the second
                        // subscription, so likedSessions keeps its previous list.
                        currentDayRelay.accept(firstFutureOrLastPastDay);
                    }

                    // Set after the relay update, so DayItemMapper, run by this change, already
                    // sees the new selection.
                    this.days.setValue(allLoadedDays);
                }, throwable -> DaysErrorLogger.INSTANCE.invoke(throwable)));

        // Nothing is emitted until a present day is selected. distinctUntilChanged on the day
        // stops a repeated selection of the same day from recomputing the list, while any new
        // program emission still recomputes it.
        DisposableKt.plusAssign(subscriptions, Observables.INSTANCE
                .combineLatest(
                        programRepository.observeMyProgramFull(),
                        currentDayRelay.filter(it -> (Boolean) PresentDayFilter.INSTANCE.invoke(it))
                                .map(it -> (Day) DayExtractor.INSTANCE.invoke(it))
                                .distinctUntilChanged()
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(obs -> {
                    final Pair pair = (Pair) obs;
                    final UserProgramFull userProgram = (UserProgramFull) pair.getFirst();
                    final Day currentDay = (Day) pair.getSecond();

                    // Holds every liked session that ScheduleCombiner.isOnDay places on the
                    // selected day, with no check against the current time.
                    final List<SessionData> userFutureLikedSessions = userProgram.getLikedSessions().stream()
                            .filter(likedSession -> ScheduleCombiner.isOnDay(currentDay, likedSession.getSession()))
                            .collect(Collectors.toCollection(ArrayList::new));
                    // Sorted by session start time, earliest first; a session without a start time
                    // throws inside the comparator.
                    userFutureLikedSessions.sort(new SessionTimeComparator<>());
                    this.likedSessions.setValue(userFutureLikedSessions);
                }, throwable -> LikedSessionsErrorLogger.INSTANCE.invoke(throwable)));

        DisposableKt.plusAssign(subscriptions, userRepository.observeCurrentUser().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    // The cast expects each emission to be an OptionalValue whose value is a
                    // FirebaseUser or null.
                    final FirebaseUser currentUser = (FirebaseUser) ((OptionalValue) user).value;
                    // True only for a non-null user whose isAnonymous() returns false.
                    loggedIn.setValue(currentUser != null && !currentUser.isAnonymous());
                }, throwable -> UserErrorLogger.INSTANCE.invoke(throwable)));
    }

    /**
     * One selectable row per day: the formatted label and whether that day is currently selected.
     */
    public static final class DayItem {
        public final String label;
        public final boolean selected;

        public DayItem(String label, boolean selected) {
            this.label = label;
            this.selected = selected;
        }
    }
}
