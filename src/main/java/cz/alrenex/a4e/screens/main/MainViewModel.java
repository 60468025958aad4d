/*
 * Provides the repositories used to resolve program deep links and keeps Firebase messaging topics
 * in step with the chosen language. The constructor subscribes once to two language streams. A
 * newly chosen language becomes a subscribed topic, and a previously chosen one is unsubscribed.
 * Both subscriptions join the subscriptions group inherited from BaseViewModel.
 */
package cz.alrenex.a4e.screens.main;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxkotlin.DisposableKt;
import garleza.CallbackConsumer;
import app.privolor.ProgramShareConsumer;
import app.ui.OptionalValue;
import io.reactivex.Observable;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import viewmodel.BaseViewModel;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;

public final class MainViewModel extends BaseViewModel {
    /**
     * Supplies the followed programs list and the lookup of a program by id for deep links.
     */
    public final ProgramRepository followedProgramsRepository;
    /**
     * Supplies the user's own program, which is compared against a linked program id.
     */
    public final ProgramRepository programRepository;
    public final ChosenLanguageRepository chosenLanguageRepository;

    public MainViewModel(ProgramRepository programRepository, ProgramRepository followedProgramsRepository, ChosenLanguageRepository chosenLanguageRepository) {
        this.programRepository = programRepository;
        this.followedProgramsRepository = followedProgramsRepository;
        this.chosenLanguageRepository = chosenLanguageRepository;
        CompositeDisposable subscriptionGroup = this.subscriptions;
        Observable chosenLanguages = chosenLanguageRepository.observeChosenLanguage();

        // Subscribes messaging to the topic of the chosen language
        final class ChosenLanguageHandler extends Lambda implements Function1 {
            public ChosenLanguageHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // The chosen language arrives wrapped in OptionalValue; an empty value gives null
                // and leaves topics unchanged.
                String str = (String) ((OptionalValue) obj).value;
                if (str != null) {
                    MainViewModel.this.getClass();
                    FirebaseMessaging firebaseMessaging;
                    synchronized (FirebaseMessaging.class) {
                        firebaseMessaging = FirebaseMessaging.getInstance();
                    }
                    firebaseMessaging.subscribeToTopic(str);
                }
                return Unit.INSTANCE;
            }
        }

        Disposable chosenSubscription = chosenLanguages.subscribe(new CallbackConsumer(new ChosenLanguageHandler(), 4));
        DisposableKt.plusAssign(subscriptionGroup, chosenSubscription);
        Observable previousLanguages = chosenLanguageRepository.observePreviouslyChosenLanguage();

        // Removes messaging from the topic of the previously chosen language
        final class PreviousLanguageHandler extends Lambda implements Function1 {
            public PreviousLanguageHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // The previous language arrives as a plain string; null means there is nothing to
                // unsubscribe.
                String str = (String) obj;
                if (str != null) {
                    MainViewModel.this.getClass();
                    FirebaseMessaging firebaseMessaging;
                    synchronized (FirebaseMessaging.class) {
                        firebaseMessaging = FirebaseMessaging.getInstance();
                    }
                    firebaseMessaging.unsubscribeFromTopic(str);
                }
                return Unit.INSTANCE;
            }
        }

        Disposable previousSubscription = previousLanguages.subscribe(new ProgramShareConsumer(new PreviousLanguageHandler(), 5));
        DisposableKt.plusAssign(subscriptionGroup, previousSubscription);
    }

    /**
     * Produced by ProgramRelationClassifier. MY is the user's own program. FRIEND_ADDED is an
     * already followed program, and FRIEND is a found but unfollowed one. INVALID is a program the
     * lookup did not find.
     */
    public enum ProgramRelation {
        FRIEND,
        FRIEND_ADDED,
        MY,
        INVALID
    }
}
