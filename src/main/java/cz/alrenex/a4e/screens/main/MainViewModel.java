package cz.alrenex.a4e.screens.main;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import callbacks.SingleArgFunction;
import extensions.SubscriptionExtensions;
import garleza.CallbackConsumer;
import app.privolor.ProgramShareConsumer;
import app.ui.OptionalValue;
import reactive.Stream;
import runtime.FunctionBase;
import subscriptions.Subscription;
import subscriptions.SubscriptionGroup;
import topicsubscribe.SubscribeToTopic;
import topicunsubscribe.UnsubscribeFromTopic;
import values.NoValue;
import viewmodel.BaseViewModel;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;

/**
 * Holds the program repositories used for deep links. It keeps the messaging topic subscription in
 * step with the chosen language.
 */
public final class MainViewModel extends BaseViewModel {
    public final ProgramRepository followedProgramsRepository;
    public final ProgramRepository programRepository;
    public final ChosenLanguageRepository chosenLanguageRepository;

    public MainViewModel(ProgramRepository programRepository, ProgramRepository followedProgramsRepository, ChosenLanguageRepository chosenLanguageRepository) {
        this.programRepository = programRepository;
        this.followedProgramsRepository = followedProgramsRepository;
        this.chosenLanguageRepository = chosenLanguageRepository;
        // Both language subscriptions join the view model's subscription group and live as long as
        // it does.
        SubscriptionGroup subscriptionGroup = this.subscriptions;
        Stream chosenLanguages = chosenLanguageRepository.observeChosenLanguage();

        // Subscribes messaging to the topic of the chosen language
        final class ChosenLanguageHandler extends FunctionBase implements SingleArgFunction {
            public ChosenLanguageHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // An empty chosen language subscribes to nothing.
                String str = (String) ((OptionalValue) obj).value;
                if (str != null) {
                    MainViewModel.this.getClass();
                    com.google.firebase.messaging.a_2 store = FirebaseMessaging.n;
                    FirebaseMessaging firebaseMessaging;
                    synchronized (FirebaseMessaging.class) {
                        firebaseMessaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
                    }
                    // The language string is used unchanged as the topic name.
                    firebaseMessaging.i.s(new SubscribeToTopic(str, 3));
                }
                return NoValue.INSTANCE;
            }
        }

        Subscription chosenSubscription = chosenLanguages.subscribe(new CallbackConsumer(new ChosenLanguageHandler(), 4));
        SubscriptionExtensions.addTo(subscriptionGroup, chosenSubscription);
        Stream previousLanguages = chosenLanguageRepository.observePreviouslyChosenLanguage();

        // Removes messaging from the topic of the previously chosen language
        final class PreviousLanguageHandler extends FunctionBase implements SingleArgFunction {
            public PreviousLanguageHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // The previous language arrives as a plain String, not an OptionalValue. Null is
                // skipped.
                String str = (String) obj;
                if (str != null) {
                    MainViewModel.this.getClass();
                    com.google.firebase.messaging.a_2 store = FirebaseMessaging.n;
                    FirebaseMessaging firebaseMessaging;
                    synchronized (FirebaseMessaging.class) {
                        firebaseMessaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
                    }
                    firebaseMessaging.i.s(new UnsubscribeFromTopic(str));
                }
                return NoValue.INSTANCE;
            }
        }

        // Subscribing to the new topic and unsubscribing from the old one run on separate streams.
        // This code does not order them against each other.
        Subscription previousSubscription = previousLanguages.subscribe(new ProgramShareConsumer(new PreviousLanguageHandler(), 5));
        SubscriptionExtensions.addTo(subscriptionGroup, previousSubscription);
    }

    /**
     * The result of ProgramRelationClassifier. INVALID means the linked program could not be
     * loaded.
     */
    public enum ProgramRelation {
        FRIEND,
        FRIEND_ADDED,
        MY,
        INVALID
    }
}
