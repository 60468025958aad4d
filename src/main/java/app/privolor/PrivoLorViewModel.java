/*
 * Holds three repositories and a followed-only flag for a program list. The flag is a
 * BehaviorSubject that starts at false, so every new subscriber gets the current value at once.
 * toggleFollowedOnly reads that value and emits its negation; ListEmptyRefresher calls it to drop
 * the filter when the filtered list is empty.
 */
package app.privolor;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.UserRepository;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.BaseViewModel;

public final class PrivoLorViewModel extends BaseViewModel {
    public final UserRepository userRepository;
    public final ProgramRepository programRepository;
    public final ProgramRepository followedProgramsRepository;
    public final BehaviorSubject<Boolean> followedOnly;

    public PrivoLorViewModel(UserRepository userRepository, ProgramRepository programRepository, ProgramRepository followedProgramsRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(programRepository, "programRepository");
        Intrinsics.checkNotNullParameter(followedProgramsRepository, "followedProgramsRepository");
        this.userRepository = userRepository;
        this.programRepository = programRepository;
        this.followedProgramsRepository = followedProgramsRepository;
        this.followedOnly = BehaviorSubject.createDefault(Boolean.FALSE);
    }

    public final void toggleFollowedOnly() {
        BehaviorSubject<Boolean> subject = this.followedOnly;
        // The subject is created with a default of false, so it holds a value here; checkNotNull
        // throws if it does not.
        Object value = subject.getValue();
        Intrinsics.checkNotNull(value);
        // Emits the negated value, so false becomes true and true becomes false, and each
        // subscriber receives it.
        subject.onNext(!((Boolean) value).booleanValue());
    }
}
