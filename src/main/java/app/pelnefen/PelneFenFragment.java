/*
 * Age-gate screen that shows PelneFenLayout. Each of its two buttons records the answer in
 * settings and pushes a matching AgeDecision into the view model's subject. onViewCreated also
 * subscribes to that subject on the main thread: a confirmation starts RouterActivity with the
 * deeplink from the hosting activity's intent, an underage answer opens a URL taken from a string
 * resource, and in both cases the hosting activity is then finished. onCreateView must run before
 * onViewCreated, because it sets the layout whose buttons are read there, and the subscription is
 * added to the fragment's CompositeDisposable.
 */
package app.pelnefen;

import org.jetbrains.anko.Sdk25ListenersKt;
import androidx.fragment.app.Fragment;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.screen.BaseToolbarFragment;

import cz.alrenex.a4e.model.DeepLink;
import cz.alrenex.a4e.model.repository.ActionConsumerMapper;
import cz.alrenex.a4e.model.repository.MainScreenConsumer;
import cz.alrenex.a4e.screens.RouterActivity;

public final class PelneFenFragment extends BaseToolbarFragment {
    public PelneFenLayout layout;
    /**
     * Resolved on the first getValue through ViewModelLazyProvider. LazyThreadSafetyMode.NONE does
     * no locking, so read this only from the main thread, as the click handlers and onViewCreated
     * here do.
     */
    public final Lazy viewModel;

    public PelneFenFragment() {
        // Passed to ViewModelLazyProvider as the owner source, so the view model is scoped to this
        // fragment.
        ViewModelFactoryProvider factory = new ViewModelFactoryProvider(this);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyProvider(this, factory));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is kept so onViewCreated can reach its buttons afterwards.
        return (this.layout = new PelneFenLayout(requireContext())).getView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        PelneFenLayout pelneFenLayout = this.layout;
        // layout is set only in onCreateView, so reaching onViewCreated without it throws.
        if (pelneFenLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
        // The buttons are assigned while PelneFenLayout builds its view. Unset buttons throw here.
        TextView confirmBtn = pelneFenLayout.confirmButton;
        if (confirmBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnConfirmAge");
            throw null;
        }
        final class ConfirmClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter((View) it, "it");
                PelneFenViewModel model = (PelneFenViewModel) PelneFenFragment.this.viewModel.getValue();
                // setAgeVerified is called before the decision is emitted, so the answer is
                // recorded before any navigation that the decision triggers.
                model.settings.setAgeVerified(true);
                // A PublishSubject keeps no history. This emit reaches the handler only because
                // the subscription below is made in the same onViewCreated, before any click can
                // arrive.
                model.ageDecisions.onNext(PelneFenViewModel.AgeDecision.Confirmed.INSTANCE);
                return Unit.INSTANCE;
            }

            public ConfirmClick() {
                super(1);
            }
        }
        Sdk25ListenersKt.onClick(confirmBtn, new ConfirmClick());
        PelneFenLayout currentLayout = this.layout;
        if (currentLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
        TextView denyBtn = currentLayout.denyButton;
        if (denyBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnDenyAge");
            throw null;
        }
        final class DenyClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter((View) it, "it");
                PelneFenViewModel model = (PelneFenViewModel) PelneFenFragment.this.viewModel.getValue();
                model.settings.setAgeVerified(false);
                model.ageDecisions.onNext(PelneFenViewModel.AgeDecision.Underage.INSTANCE);
                return Unit.INSTANCE;
            }

            public DenyClick() {
                super(1);
            }
        }
        Sdk25ListenersKt.onClick(denyBtn, new DenyClick());
        CompositeDisposable subscriptions = this.getSubscriptions();
        // observeOn moves delivery to the main thread, which the handler needs because it starts
        // activities and finishes the host.
        Observable decisions = ((PelneFenViewModel) this.viewModel.getValue()).ageDecisionsObservable.observeOn(AndroidSchedulers.mainThread());
        final class DecisionHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                PelneFenViewModel.AgeDecision decision = (PelneFenViewModel.AgeDecision) value;
                Intent intent = PelneFenFragment.this.requireActivity().getIntent();
                // The deeplink is null when the host has no intent or no such extra, and on
                // confirmation it is passed on unchanged, even when null.
                DeepLink link = intent != null ? (DeepLink) intent.getParcelableExtra("deeplink") : null;
                if (decision instanceof PelneFenViewModel.AgeDecision.Confirmed) {
                    Fragment fragment = PelneFenFragment.this;
                    Pair[] extras = {new Pair<>("deeplink", link)};
                    AnkoInternals.internalStartActivity(fragment.requireActivity(), RouterActivity.class, extras);
                } else if (decision instanceof PelneFenViewModel.AgeDecision.Underage) {
                    // Builds an ACTION_VIEW intent for the URL from the string resource, which is
                    // handled by whatever app opens that address.
                    Intent viewIntent = new Intent("android.intent.action.VIEW",
                            Uri.parse(PelneFenFragment.this.getString(com.greencopper.coloursofostrava.R.string.age_gating_underage_url)));
                    PelneFenFragment.this.startActivity(viewIntent);
                }
                // Runs after either branch, and also for any other AgeDecision type, which then
                // only closes the screen.
                PelneFenFragment.this.requireActivity().finish();
                return Unit.INSTANCE;
            }

            public DecisionHandler() {
                super(1);
            }
        }
        DecisionHandler decisionHandler = new DecisionHandler();
        ActionConsumerMapper onDecision = new ActionConsumerMapper(decisionHandler, 2);
        final class ErrorHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                Throwable error = (Throwable) value;
                BaseToolbarFragment fragment = PelneFenFragment.this;
                Intrinsics.checkNotNullExpressionValue(error, "it");
                fragment.showError(error);
                return Unit.INSTANCE;
            }

            public ErrorHandler() {
                super(1);
            }
        }
        ErrorHandler errorHandler = new ErrorHandler();
        // Decisions go to onDecision, and errors from the stream reach showError through the error
        // handler.
        Disposable disposable = decisions.subscribe(onDecision, new MainScreenConsumer(errorHandler, 1));
        // The string is only the message used if subscribe returns null.
        Intrinsics.checkNotNullExpressionValue(disposable, "override fun onViewCreat\u2026(it)\n            })\n    }");
        // Held in the fragment's CompositeDisposable, so disposing that composite also ends this
        // subscription.
        DisposableKt.plusAssign(subscriptions, disposable);
    }

    @Override
    public final boolean isToolbarEnabled() {
        return false;
    }
}
