package account;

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

import d7.s8_2;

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

import sh.u_2;

/**
 * Settings screen. It renders SettingsData through the controller, drives the loading overlay from
 * presenter events, and starts account deletion only after the confirm dialog is accepted.
 */
public final class SettingsFragment extends BaseToolbarFragment implements ConfirmDialogFragment.ConfirmListener {
    public static final int DEFAULT_POSITION = 0;
    public SettingsLayout layout;
    public SettingsController controller;
    public final eh.e_2 viewModel;
    public final String privacyPolicyUrl;

    public SettingsFragment() {
        // The presenter is resolved through SettingsViewModelLazy, scoped by SettingsScopeProvider
        // to this fragment, and read through getViewModel.
        viewModel = f3.m_2.p(eh.f_2.NONE, new SettingsViewModelLazy(this, new SettingsScopeProvider(this)));
        uj.a_2 qualifier = e7.c_2.i(ConfigKey.PRIVACY_POLICY_URL);
        // The privacy policy URL is looked up once per fragment instance, keyed by
        // ConfigKey.PRIVACY_POLICY_URL.
        privacyPolicyUrl = (String) ((x5.d_2) mj.a_2.a_3.a().a).a().a(u_2.a(String.class), qualifier, null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        s8_2.h(inflater, "inflater");
        final class OpenNotificationSettingsAction extends sh.k_2 implements rh.a_2 {
            @Override
            public final Object b() {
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
                    // From API 26 the platform extra carries the package name, and no uid is
                    // passed.
                    intent.putExtra("android.provider.extra.APP_PACKAGE", packageName);
                }
                fragment.startActivity(intent);
                return eh.o_2.a;
            }

            public OpenNotificationSettingsAction() {
                super(0);
            }
        }
        final class OpenPrivacyPolicyAction extends sh.k_2 implements rh.a_2 {
            @Override
            public final Object b() {
                androidx.fragment.app.FragmentActivity activity = SettingsFragment.this.getActivity();
                // getActivity is null while the fragment is detached. The tap is then dropped
                // instead of throwing.
                if (activity != null) {
                    CustomTabsOpener.open(activity, SettingsFragment.this.privacyPolicyUrl);
                }
                return eh.o_2.a;
            }

            public OpenPrivacyPolicyAction() {
                super(0);
            }
        }
        final class DeleteAccountAction extends sh.k_2 implements rh.a_2 {
            @Override
            public final Object b() {
                androidx.fragment.app.Fragment fragment = SettingsFragment.this;
                // This only asks for confirmation. Deletion starts in onConfirm when the user
                // accepts.
                androidx.fragment.app.DialogFragment dialog = ConfirmDialogFragment.Companion.newInstance(R.string.settings_delete_account_dialog_title,
                        R.string.settings_delete_account_dialog_message,
                        R.string.settings_delete_account_dialog_confirm,
                        R.string.settings_delete_account_dialog_cancel, null);
                FragmentManager manager = fragment.m();
                dialog.show(manager, ConfirmDialogFragment.TAG);
                return eh.o_2.a;
            }

            public DeleteAccountAction() {
                super(0);
            }
        }
        final class OpenUrlAction extends sh.k_2 implements rh.l_2 {
            @Override
            public final Object invoke(Object o1) {
                String url = (String) o1;
                s8_2.h(url, "url");
                androidx.fragment.app.FragmentActivity activity = SettingsFragment.this.getActivity();
                if (activity != null) {
                    CustomTabsOpener.open(activity, url);
                }
                return eh.o_2.a;
            }

            public OpenUrlAction() {
                super(1);
            }
        }
        final class NotificationIntervalAction extends sh.k_2 implements rh.l_2 {
            @Override
            public final Object invoke(Object o1) {
                int intValue = ((Number) o1).intValue();
                DeleteAccountPresenter viewModel = SettingsFragment.this.getViewModel();
                // The value is persisted first, then pushed into the subject so the combined
                // SettingsData stream rebuilds with the new interval.
                viewModel.settingsRepository.updateNotificationsInterval(intValue);
                viewModel.notificationsInterval.onNext(intValue);
                return eh.o_2.a;
            }

            public NotificationIntervalAction() {
                super(1);
            }
        }
        final class LanguageAction extends sh.k_2 implements rh.l_2 {
            @Override
            public final Object invoke(Object o1) {
                String language = (String) o1;
                s8_2.h(language, "language");
                DeleteAccountPresenter viewModel = SettingsFragment.this.getViewModel();
                // The choice is only stored here. The chosen-language stream observed in
                // onViewCreated carries it back into SettingsData.
                viewModel.chosenLanguageRepository.store(language);
                return eh.o_2.a;
            }

            public LanguageAction() {
                super(1);
            }
        }

        // The controller must exist before the layout, because SettingsLayout takes it as a
        // constructor argument. All actions are recreated on every onCreateView.
        this.controller = new SettingsController(requireContext(), new OpenNotificationSettingsAction(), new OpenPrivacyPolicyAction(), new DeleteAccountAction(),
                        new OpenUrlAction(), new NotificationIntervalAction(), new LanguageAction());

        Context context = requireContext();
        SettingsController controller = this.controller;
        if (controller == null) {
            s8_2.s("controller");
            throw null;
        }
        androidx.fragment.app.FragmentActivity activityHost = getActivity();
        MainActivity activity = null;
        // The bottom navigation is passed only when the host is MainActivity. Otherwise it is
        // null, and SettingsLayout lifts just the toolbar.
        if (activityHost instanceof MainActivity) {
            activity = (MainActivity) activityHost;
        }
        z7.d_2 navigator = activity != null ? activity.getBottomNavigationView() : null;
        SettingsLayout layout = new SettingsLayout(context, controller, navigator);
        this.layout = layout;
        return layout.getView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        s8_2.h(view, "view");
        super.onViewCreated(view, savedInstanceState);
        hg.a_2 subscriptions = this.subscriptions;
        eg.n_2 languages = getViewModel().languagesRepository.observeCollection();
        eg.n_2 chosenLanguage = getViewModel().chosenLanguageRepository.observeChosenLanguage();
        dh.a_2 notificationsInterval = getViewModel().notificationsInterval;
        DeleteAccountPresenter viewModel = getViewModel();
        eg.n_2 currentUser = viewModel.userRepository.observeCurrentUser();
        LoggedInMapper loggedInMapper = LoggedInMapper.INSTANCE;
        eg.n_2 loggedIn = currentUser.map(new FirebaseUserMapper(loggedInMapper, 4));
        DeleteAccountTypeMapper typeMapper = new DeleteAccountTypeMapper(viewModel);
        eg.n_2 deleteAccountType = loggedIn.map(new TransformFunction(typeMapper, 1));
        s8_2.g(deleteAccountType, "fun observeDeleteAccount\u2026TypeUseCase(isLoggedIn) }");
        // No SettingsData is built until each of the four sources has produced a value. After
        // that, a change in any one of them rebuilds the snapshot.
        eg.n_2 settingsData = eg.n_2.combineLatest(languages, chosenLanguage, notificationsInterval, deleteAccountType, new jg.i_2() {
            @Override
            public final Object b(Object t1, Object t2, Object t3, Object t4) {
                s8_2.i(t1, "t1");
                s8_2.i(t2, "t2");
                s8_2.i(t3, "t3");
                s8_2.i(t4, "t4");
                DeleteAccountType type = (DeleteAccountType) t4;
                int intValue = ((Number) t3).intValue();
                OptionalValue selectedLanguage = (OptionalValue) t2;
                List<Language> list = (List<Language>) t1;
                List<Integer> notificationsIntervalOptions = SettingsFragment.this.getViewModel().settingsRepository.getNotificationsIntervalOptions();
                // A stored interval missing from the options gives -1. For example, options [15,
                // 30, 60] with a stored 45 give position -1.
                int intervalPos = notificationsIntervalOptions.indexOf(intValue);
                ArrayList languageIds = new ArrayList<>(fh.h_2.j0(list));
                Iterator<Language> iterator = list.iterator();
                while (iterator.hasNext()) {
                    languageIds.add(iterator.next().getId());
                }
                // The language is matched by id against the optional's value. An empty value or an
                // unknown id gives -1.
                int languagePos = languageIds.indexOf(selectedLanguage.value);
                return new SettingsData(notificationsIntervalOptions, list, intervalPos, languagePos, type);
            }
        });
        s8_2.d(settingsData, "Observable.combineLatest\u2026nction(t1, t2, t3, t4) })");
        eg.n_2 settingsDataOnMain = d3.g_2.S(settingsData);
        final class SettingsDataAction extends sh.k_2 implements rh.l_2 {
            @Override
            public final Object invoke(Object o1) {
                SettingsData data = (SettingsData) o1;
                SettingsController controller = SettingsFragment.this.controller;
                if (controller == null) {
                    s8_2.s("controller");
                    throw null;
                }
                controller.setSettingsData(data);
                return eh.o_2.a;
            }

            public SettingsDataAction() {
                super(1);
            }
        }
        final class ErrorAction extends sh.k_2 implements rh.l_2 {
            @Override
            public final Object invoke(Object o1) {
                Throwable error = (Throwable) o1;
                BaseToolbarFragment fragment = SettingsFragment.this;
                s8_2.g(error, "it");
                fragment.showError(error);
                return eh.o_2.a;
            }

            public ErrorAction() {
                super(1);
            }
        }
        hg.b_2 dataSubscription = settingsDataOnMain.subscribe(new ProgramQueryConsumer(new SettingsDataAction(), 9), new ProgramStateConsumer(new ErrorAction(), 10));
        s8_2.g(dataSubscription, "override fun onViewCreat\u2026    }\n            }\n    }");
        f3.f_2.j(subscriptions, dataSubscription);

        hg.a_2 subscriptions2 = this.subscriptions;
        eg.n_2 events = d3.g_2.S(getViewModel().events);
        final class LoadingStateAction extends sh.k_2 implements rh.l_2 {
            @Override
            public final Object invoke(Object o1) {
                DeleteAccountEvent event = (DeleteAccountEvent) o1;
                SettingsLayout layout = SettingsFragment.this.layout;
                if (layout == null) {
                    s8_2.s("layout");
                    throw null;
                }
                // The overlay is shown only for Loading. Every other event hides it.
                boolean loading = event instanceof DeleteAccountEvent.Loading;
                View loadingView = layout.loadingView;
                if (loadingView == null) {
                    s8_2.s("viewLoading");
                    throw null;
                }
                // 0 and 8 are View.VISIBLE and View.GONE.
                loadingView.setVisibility(loading ? 0 : 8);
                if (event instanceof DeleteAccountEvent.Error) {
                    SettingsFragment.this.showError(((DeleteAccountEvent.Error) event).error);
                    // Idle is pushed after the error is shown. That re-enters this handler and
                    // keeps the overlay hidden.
                    SettingsFragment.this.getViewModel().events.onNext(DeleteAccountEvent.Idle.INSTANCE);
                } else if (event instanceof DeleteAccountEvent.Deleted) {
                    FragmentActivity activity = SettingsFragment.this.getBaseActivity();
                    if (activity != null) {
                        activity.router.c();
                    }
                    // Idle is pushed after a successful deletion as well, so the overlay ends
                    // hidden.
                    SettingsFragment.this.getViewModel().events.onNext(DeleteAccountEvent.Idle.INSTANCE);
                } else if (!s8_2.b(event, DeleteAccountEvent.Idle.INSTANCE)) {
                    // Idle and Loading need nothing beyond the visibility already set above.
                    s8_2.b(event, DeleteAccountEvent.Loading.INSTANCE);
                }
                return eh.o_2.a;
            }

            public LoadingStateAction() {
                super(1);
            }
        }
        hg.b_2 eventsSubscription = events.subscribe(new ProgramActionConsumer(new LoadingStateAction(), 11));
        s8_2.g(eventsSubscription, "override fun onViewCreat\u2026    }\n            }\n    }");
        f3.f_2.j(subscriptions2, eventsSubscription);
    }

    @Override
    public final void onConfirm(Bundle extras) {
        DeleteAccountPresenter viewModel = getViewModel();
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        // Loading is emitted before the request starts, so the overlay covers the screen at once.
        viewModel.events.onNext(DeleteAccountEvent.Loading.INSTANCE);
        ng.i_2 disposable = viewModel.disposable;
        // Only one deletion observer is kept in the presenter. The previous one is handled here
        // before the field is overwritten below.
        if (disposable != null) {
            a0.e_2.S(disposable);
        }
        // Deletion needs the activity. requireActivity throws if the fragment is no longer
        // attached.
        eg.b_2 deletion = viewModel.deleteUserUseCase.invoke(activity);
        DeleteAccountCompleteAction onComplete = new DeleteAccountCompleteAction(viewModel);
        DeleteErrorHandler errorHandler = new DeleteErrorHandler(viewModel);
        MainScreenConsumer onError = new MainScreenConsumer(errorHandler, 12);
        ng.i_2 observer = new ng.i_2(onError, onComplete);
        deletion.a(observer);
        // The observer is stored so that a later confirm can deal with it first.
        viewModel.disposable = observer;
    }

    @Override
    public final String getTitleText() {
        String string = getString(R.string.settings_title);
        s8_2.g(string, "getString(R.string.settings_title)");
        return string;
    }

    @Override
    public final void onToolbarReady(f.a_2 parentActivity, Toolbar toolbar) {
        setupBackNavigation(parentActivity);
    }

    public final DeleteAccountPresenter getViewModel() {
        return (DeleteAccountPresenter) this.viewModel.getValue();
    }
}
