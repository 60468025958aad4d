/*
 * Holds the state for an account-deletion screen. It keeps the repositories and two use cases it
 * is built with. It exposes progress as a stream of DeleteAccountEvent values and exposes the
 * current notification interval; both are BehaviorSubjects, so a new subscriber gets the latest
 * value at once. DeleteSuccessAction and DeleteErrorHandler push Deleted and Failure into events,
 * and DeleteAccountTypeMapper reaches getDeleteAccountTypeUseCase through this object. When the
 * view model is cleared, any subscription held in disposable is disposed.
 */
package account;

import io.reactivex.subjects.BehaviorSubject;
import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.LanguagesRepository;
import cz.alrenex.a4e.model.repository.SettingsRepository;
import cz.alrenex.a4e.model.repository.UserRepository;
import cz.alrenex.a4e.model.usecase.DeleteUserUseCase;
import cz.alrenex.a4e.model.usecase.GetDeleteAccountTypeUseCase;

import io.reactivex.internal.observers.CallbackCompletableObserver;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.BaseViewModel;

public final class DeleteAccountPresenter extends BaseViewModel {
    public final ChosenLanguageRepository chosenLanguageRepository;
    public final DeleteUserUseCase deleteUserUseCase;
    /**
     * Null until a subscription is stored here; onCleared checks for null first, so clearing with
     * nothing stored does nothing.
     */
    public CallbackCompletableObserver disposable;
    public final GetDeleteAccountTypeUseCase getDeleteAccountTypeUseCase;
    public final LanguagesRepository languagesRepository;
    /**
     * Starts at Initial and replays the latest event, so an observer that subscribes after Deleted
     * or Failure still sees that outcome.
     */
    public final BehaviorSubject<DeleteAccountEvent> events;
    /**
     * Seeded from settingsRepository once, at construction; it changes only when onNext is called
     * on it.
     */
    public final BehaviorSubject<Integer> notificationsInterval;
    public final SettingsRepository settingsRepository;
    public final UserRepository userRepository;

    /**
     * The screen states. Initial, Loading and Deleted carry no data and each exposes a shared
     * INSTANCE, while Failure carries the error and defines value equality.
     */
    public interface DeleteAccountEvent {

        public final class Deleted implements DeleteAccountEvent {
            public static final Deleted INSTANCE = new Deleted();
        }

        public final class Failure implements DeleteAccountEvent {
            public final Throwable error;

            public Failure(Throwable error) {
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Failure)) {
                    return false;
                }
                Failure failure = (Failure) object;
                // Throwable inherits equals from Object, so unless a subclass overrides it, two
                // distinct exception objects never make two failures equal.
                if (!Intrinsics.areEqual(this.error, failure.error)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // error is non-null by the constructor check, so this call cannot fail on null.
                return this.error.hashCode();
            }

            @Override
            public final String toString() {
                // For an IOException with message timeout this gives
                // Fail(error=java.io.IOException: timeout).
                StringBuilder builder = new StringBuilder("Fail(error=");
                builder.append(this.error);
                builder.append(')');
                return builder.toString();
            }
        }

        public final class Initial implements DeleteAccountEvent {
            public static final Initial INSTANCE = new Initial();
        }

        public final class Loading implements DeleteAccountEvent {
            public static final Loading INSTANCE = new Loading();
        }
    }

    /**
     * Each argument is checked for null before any field is set, failing fast with an exception
     * that names the parameter.
     */
    public DeleteAccountPresenter(SettingsRepository settingsRepository, ChosenLanguageRepository chosenLanguageRepository, LanguagesRepository languagesRepository, UserRepository userRepository, DeleteUserUseCase deleteUserUseCase, GetDeleteAccountTypeUseCase getDeleteAccountTypeUseCase) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(chosenLanguageRepository, "chosenLanguageRepository");
        Intrinsics.checkNotNullParameter(languagesRepository, "languagesRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(deleteUserUseCase, "deleteUserUseCase");
        Intrinsics.checkNotNullParameter(getDeleteAccountTypeUseCase, "getDeleteAccountTypeUseCase");
        this.settingsRepository = settingsRepository;
        this.chosenLanguageRepository = chosenLanguageRepository;
        this.languagesRepository = languagesRepository;
        this.userRepository = userRepository;
        this.deleteUserUseCase = deleteUserUseCase;
        this.getDeleteAccountTypeUseCase = getDeleteAccountTypeUseCase;
        this.notificationsInterval = BehaviorSubject.createDefault(settingsRepository.getNotificationsInterval());
        // Seeding here means the first subscriber sees Initial before any other event is pushed.
        this.events = BehaviorSubject.createDefault(DeleteAccountEvent.Initial.INSTANCE);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Release the pending subscription, if any.
        CallbackCompletableObserver disposable2 = this.disposable;
        if (disposable2 != null) {
            disposable2.dispose();
        }
    }
}
