/*
 * A settings screen that wires a SettingsController and a SettingsLayout to the
 * DeleteAccountPresenter view model. onCreateView first builds the controller with six callbacks:
 * notification settings, privacy policy, account deletion, links, interval choice and language
 * choice. It then builds the layout around that controller, and onViewCreated relies on both
 * fields being set by then. Four streams are merged into SettingsData and pushed to the controller
 * on the main thread: the language list, the chosen language, the interval subject and a
 * delete-account type derived from the current user. A second subscription to the presenter's
 * events drives the loading overlay, error display and leaving the screen once the deletion
 * started by onConfirm finishes.
 */
package account;

import androidx.appcompat.app.ActionBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.functions.Function4;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import account.DeleteAccountPresenter.DeleteAccountEvent;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.DeleteAccountType;
import cz.alrenex.a4e.model.Language;
import cz.alrenex.a4e.model.repository.FirebaseUserMapper;
import cz.alrenex.a4e.model.repository.MainScreenConsumer;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.main.MainActivity;
import cz.alrenex.a4e.screens.settings.SettingsController;

import app.dialog.ConfirmDialogFragment;
import app.privolor.ProgramActionConsumer;
import app.privolor.ProgramQueryConsumer;
import app.privolor.ProgramStateConsumer;
import app.performers.TransformFunction;
import app.screen.BaseToolbarFragment;
import app.ui.CustomTabsOpener;
import app.ui.OptionalValue;
import app.di.ConfigKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SettingsFragment extends BaseToolbarFragment implements ConfirmDialogFragment.ConfirmListener {
    public SettingsLayout layout;
    public SettingsController controller;
    public final Lazy viewModel;
    public final String privacyPolicyUrl;

    /**
     * The view model is created lazily on the first getViewModel() call, with no locking, so it
     * must be touched from one thread only. The privacy policy URL, by contrast, is looked up
     * eagerly from the Koin root scope under a named qualifier when the fragment is constructed.
     */
    public SettingsFragment() {
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SettingsViewModelLazy(this, new SettingsScopeProvider(this)));
        Qualifier qualifier = QualifierKt.named(ConfigKey.PRIVACY_POLICY_URL);
        privacyPolicyUrl = (String) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(String.class), qualifier, null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Opens the system notification settings page for this app, identified by its package name
        // and, on older releases, also by its uid.
        final class OpenNotificationSettingsAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                androidx.fragment.app.Fragment fragment = SettingsFragment.this;
                String packageName = fragment.requireContext().getPackageName();
                int uid = fragment.requireContext().getApplicationInfo().uid;
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                // Before API 26 the target app is passed as separate package and uid extras
                if (Build.VERSION.SDK_INT < 26) {
                    intent.putExtra("app_package", packageName);
                    intent.putExtra("app_uid", uid);
                } else {
                    // From API 26 the page takes only the package, under the platform's extra key.
                    intent.putExtra("android.provider.extra.APP_PACKAGE", packageName);
                }
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }

            public OpenNotificationSettingsAction() {
                super(0);
            }
        }
        final class OpenPrivacyPolicyAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                androidx.fragment.app.FragmentActivity activity = SettingsFragment.this.getActivity();
                // getActivity() is null when the fragment is detached, and then the tap is
                // ignored; OpenUrlAction below follows the same rule for any URL the controller
                // passes in.
                if (activity != null) {
                    CustomTabsOpener.openUrl(activity, SettingsFragment.this.privacyPolicyUrl);
                }
                return Unit.INSTANCE;
            }

            public OpenPrivacyPolicyAction() {
                super(0);
            }
        }
        // Only shows the confirmation dialog, in the child fragment manager under
        // ConfirmDialogFragment.TAG; nothing is deleted here. This fragment implements
        // ConfirmListener, and its onConfirm below starts the deletion.
        final class DeleteAccountAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                androidx.fragment.app.Fragment fragment = SettingsFragment.this;
                androidx.fragment.app.DialogFragment dialog = ConfirmDialogFragment.factory.newInstance(R.string.settings_delete_account_dialog_title,
                        R.string.settings_delete_account_dialog_message,
                        R.string.settings_delete_account_dialog_confirm,
                        R.string.settings_delete_account_dialog_cancel, null);
                FragmentManager manager = fragment.getChildFragmentManager();
                dialog.show(manager, ConfirmDialogFragment.TAG);
                return Unit.INSTANCE;
            }

            public DeleteAccountAction() {
                super(0);
            }
        }
        final class OpenUrlAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o1) {
                String url = (String) o1;
                Intrinsics.checkNotNullParameter(url, "url");
                androidx.fragment.app.FragmentActivity activity = SettingsFragment.this.getActivity();
                if (activity != null) {
                    CustomTabsOpener.openUrl(activity, url);
                }
                return Unit.INSTANCE;
            }

            public OpenUrlAction() {
                super(1);
            }
        }
        // The argument is treated as an interval value, not an index, because the combined stream
        // later finds it in the options with indexOf. It is saved to the repository and also
        // pushed into the notificationsInterval subject. That subject is what onViewCreated
        // combines, so without the onNext the screen would not re-render with the new choice.
        final class NotificationIntervalAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o1) {
                int intValue = ((Number) o1).intValue();
                DeleteAccountPresenter viewModel = SettingsFragment.this.getViewModel();
                viewModel.settingsRepository.updateNotificationsInterval(intValue);
                viewModel.notificationsInterval.onNext(intValue);
                return Unit.INSTANCE;
            }

            public NotificationIntervalAction() {
                super(1);
            }
        }
        // Only stores the language id and pushes nothing into a subject, so the screen changes
        // only through the chosen-language stream observed from the same repository.
        final class LanguageAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o1) {
                String language = (String) o1;
                Intrinsics.checkNotNullParameter(language, "language");
                DeleteAccountPresenter viewModel = SettingsFragment.this.getViewModel();
                viewModel.chosenLanguageRepository.store(language);
                return Unit.INSTANCE;
            }

            public LanguageAction() {
                super(1);
            }
        }

        // The controller is created before the layout because SettingsLayout is built around it.
        this.controller = new SettingsController(requireContext(), new OpenNotificationSettingsAction(), new OpenPrivacyPolicyAction(), new DeleteAccountAction(),
                        new OpenUrlAction(), new NotificationIntervalAction(), new LanguageAction());

        Context context = requireContext();
        SettingsController controller = this.controller;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        androidx.fragment.app.FragmentActivity activityHost = getActivity();
        MainActivity activity = null;
        // Only a MainActivity host supplies a bottom navigation view. Under any other host,
        // navigator stays null and the layout lifts only the toolbar on scroll.
        if (activityHost instanceof MainActivity) {
            activity = (MainActivity) activityHost;
        }
        BottomNavigationView navigator = activity != null ? activity.getBottomNavigationView() : null;
        SettingsLayout layout = new SettingsLayout(context, controller, navigator);
        this.layout = layout;
        return layout.getView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both subscriptions made here are added to the base fragment's CompositeDisposable rather
        // than kept in fields.
        CompositeDisposable subscriptions = this.getSubscriptions();
        Observable languages = getViewModel().languagesRepository.observeCollection();
        Observable chosenLanguage = getViewModel().chosenLanguageRepository.observeChosenLanguage();
        BehaviorSubject notificationsInterval = getViewModel().notificationsInterval;
        DeleteAccountPresenter viewModel = getViewModel();
        Observable currentUser = viewModel.userRepository.observeCurrentUser();
        NonAnonymousUserFilter loggedInMapper = NonAnonymousUserFilter.instance;
        // The current user stream is mapped twice, first through NonAnonymousUserFilter and then
        // through DeleteAccountTypeMapper, which is given the presenter. The result is the fourth
        // input of the combined stream.
        Observable loggedIn = currentUser.map(new FirebaseUserMapper(loggedInMapper, 4));
        DeleteAccountTypeMapper typeMapper = new DeleteAccountTypeMapper(viewModel);
        Observable deleteAccountType = loggedIn.map(new TransformFunction(typeMapper, 1));
        Intrinsics.checkNotNullExpressionValue(deleteAccountType, "fun observeDeleteAccount\u2026TypeUseCase(isLoggedIn) }");
        // combineLatest emits nothing until all four sources have emitted at least once. After
        // that, it builds a fresh SettingsData whenever any one source changes, reusing the latest
        // values of the others.
        Observable settingsData = Observable.combineLatest(languages, chosenLanguage, notificationsInterval, deleteAccountType, new Function4() {
            @Override
            public final Object apply(Object t1, Object t2, Object t3, Object t4) {
                Intrinsics.checkParameterIsNotNull(t1, "t1");
                Intrinsics.checkParameterIsNotNull(t2, "t2");
                Intrinsics.checkParameterIsNotNull(t3, "t3");
                Intrinsics.checkParameterIsNotNull(t4, "t4");
                DeleteAccountType type = (DeleteAccountType) t4;
                int intValue = ((Number) t3).intValue();
                OptionalValue selectedLanguage = (OptionalValue) t2;
                List<Language> list = (List<Language>) t1;
                // The options are read from the repository on every emission, not captured once.
                List<Integer> notificationsIntervalOptions = SettingsFragment.this.getViewModel().settingsRepository.getNotificationsIntervalOptions();
                // The position is the index of the current value in the options, or -1 when the
                // value is not among them. For example, options [15, 30, 60] with a current value
                // of 30 give 1, while 45 gives -1.
                int intervalPos = notificationsIntervalOptions.indexOf(intValue);
                // Languages are reduced to their ids so that the chosen id held in the
                // OptionalValue can be found with indexOf. An id that is not in the list gives -1.
                ArrayList languageIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator<Language> iterator = list.iterator();
                while (iterator.hasNext()) {
                    languageIds.add(iterator.next().getId());
                }
                int languagePos = languageIds.indexOf(selectedLanguage.value);
                return new SettingsData(notificationsIntervalOptions, list, intervalPos, languagePos, type);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(settingsData, "Observable.combineLatest\u2026nction(t1, t2, t3, t4) })");
        // observeOn makes delivery happen on the main thread, which SettingsDataAction needs
        // because it updates the controller.
        Observable settingsDataOnMain = settingsData.observeOn(AndroidSchedulers.mainThread());
        final class SettingsDataAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o1) {
                SettingsData data = (SettingsData) o1;
                SettingsController controller = SettingsFragment.this.controller;
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    throw null;
                }
                // Each snapshot is passed whole to the controller; the fragment keeps no copy of
                // its own.
                controller.setSettingsData(data);
                return Unit.INSTANCE;
            }

            public SettingsDataAction() {
                super(1);
            }
        }
        // An error from any of the four sources ends the combined stream and is shown through
        // showError. Nothing here resubscribes, so later changes are not shown after that.
        final class ErrorAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o1) {
                Throwable error = (Throwable) o1;
                BaseToolbarFragment fragment = SettingsFragment.this;
                Intrinsics.checkNotNullExpressionValue(error, "it");
                fragment.showError(error);
                return Unit.INSTANCE;
            }

            public ErrorAction() {
                super(1);
            }
        }
        Disposable dataSubscription = settingsDataOnMain.subscribe(new ProgramQueryConsumer(new SettingsDataAction(), 9), new ProgramStateConsumer(new ErrorAction(), 10));
        Intrinsics.checkNotNullExpressionValue(dataSubscription, "override fun onViewCreat\u2026    }\n            }\n    }");
        DisposableKt.plusAssign(subscriptions, dataSubscription);

        CompositeDisposable subscriptions2 = this.getSubscriptions();
        // Events are observed on the main thread because the handler changes view visibility and
        // may pop the fragment.
        Observable events = getViewModel().events.observeOn(AndroidSchedulers.mainThread());
        final class LoadingStateAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o1) {
                DeleteAccountEvent event = (DeleteAccountEvent) o1;
                SettingsLayout layout = SettingsFragment.this.layout;
                if (layout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layout");
                    throw null;
                }
                // The overlay is visible only while the latest event is Loading; every other
                // event, including Initial, hides it. 0 and 8 are View.VISIBLE and View.GONE.
                boolean loading = event instanceof DeleteAccountEvent.Loading;
                View loadingView = layout.loadingView;
                if (loadingView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewLoading");
                    throw null;
                }
                loadingView.setVisibility(loading ? 0 : 8);
                // After a Failure or Deleted event is handled, Initial is pushed back into events
                // so the terminal event does not stay the latest one. That Initial comes back
                // through this handler and only hides the overlay.
                if (event instanceof DeleteAccountEvent.Failure) {
                    SettingsFragment.this.showError(((DeleteAccountEvent.Failure) event).error);
                    SettingsFragment.this.getViewModel().events.onNext(DeleteAccountEvent.Initial.INSTANCE);
                } else if (event instanceof DeleteAccountEvent.Deleted) {
                    // Without a FragmentActivity the screen is not popped, but the events are
                    // still reset.
                    FragmentActivity activity = SettingsFragment.this.getFragmentActivity();
                    if (activity != null) {
                        activity.getNavigator().popFragment(null);
                    }
                    SettingsFragment.this.getViewModel().events.onNext(DeleteAccountEvent.Initial.INSTANCE);
                } else if (!Intrinsics.areEqual(event, DeleteAccountEvent.Initial.INSTANCE)) {
                    Intrinsics.areEqual(event, DeleteAccountEvent.Loading.INSTANCE);
                }
                return Unit.INSTANCE;
            }

            public LoadingStateAction() {
                super(1);
            }
        }
        // This subscribe takes only an onNext handler, unlike the settings subscription, which
        // also has an error handler.
        Disposable eventsSubscription = events.subscribe(new ProgramActionConsumer(new LoadingStateAction(), 11));
        Intrinsics.checkNotNullExpressionValue(eventsSubscription, "override fun onViewCreat\u2026    }\n            }\n    }");
        DisposableKt.plusAssign(subscriptions2, eventsSubscription);
    }

    @Override
    public final void onConfirm(Bundle extras) {
        // Runs when the delete dialog is confirmed. requireActivity() runs first, so a detached
        // fragment throws before any state changes. Loading is then emitted so the overlay covers
        // the screen while the deletion runs.
        DeleteAccountPresenter viewModel = getViewModel();
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        viewModel.events.onNext(DeleteAccountEvent.Loading.INSTANCE);
        // A previous deletion still in flight is disposed before a new one starts. This way only
        // the latest observer is tracked in viewModel.disposable, and only its callbacks reach the
        // presenter.
        CallbackCompletableObserver disposable = viewModel.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // The use case receives the activity. Completion goes to DeleteSuccessAction, and errors
        // go to DeleteErrorHandler wrapped in MainScreenConsumer.
        Completable deletion = viewModel.deleteUserUseCase.invoke(activity);
        DeleteSuccessAction onComplete = new DeleteSuccessAction(viewModel);
        DeleteErrorHandler errorHandler = new DeleteErrorHandler(viewModel);
        MainScreenConsumer onError = new MainScreenConsumer(errorHandler, 12);
        CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
        deletion.subscribe(observer);
        // Stored after subscribing so that the next onConfirm can cancel it.
        viewModel.disposable = observer;
    }

    @Override
    public final String getTitleText() {
        String string = getString(R.string.settings_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.settings_title)");
        return string;
    }

    @Override
    public final void onToolbarReady(ActionBar parentActivity, Toolbar toolbar) {
        setupBackNavigation(parentActivity);
    }

    /**
     * The first call triggers SettingsViewModelLazy, and later calls return the same instance.
     */
    public final DeleteAccountPresenter getViewModel() {
        return (DeleteAccountPresenter) this.viewModel.getValue();
    }
}
