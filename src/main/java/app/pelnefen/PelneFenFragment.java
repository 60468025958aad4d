package app.pelnefen;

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

import d3.g_2;

import d7.s8_2;

import eg.n_2;

import eh.f_2;
import eh.h_2;
import eh.o_2;

import f3.m_2;

import rh.l_2;

import sh.k_2;
import sh.w_2;

/**
 * Full-screen age check. Each button saves the choice in settings and emits a decision. The
 * decision handler then navigates and finishes the activity.
 */
public final class PelneFenFragment extends BaseToolbarFragment {
    public static final int NO_VALUE = 0;
    public PelneFenLayout layout;
    public final eh.e_2 viewModel;

    public PelneFenFragment() {
        ViewModelFactoryProvider factory = new ViewModelFactoryProvider(this);
        this.viewModel = m_2.p(f_2.NONE, new ViewModelLazyProvider(this, factory));
    }

    @Override
    public final View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        s8_2.h(inflater, "inflater");
        // The layout is kept so c0 can reach its buttons afterwards.
        return (this.layout = new PelneFenLayout(o0())).getView();
    }

    @Override
    public final void c0(View view, Bundle savedInstanceState) {
        s8_2.h(view, "view");
        super.c0(view, savedInstanceState);
        PelneFenLayout pelneFenLayout = this.layout;
        // layout is set only in N, so reaching c0 without it throws.
        if (pelneFenLayout == null) {
            s8_2.s("layout");
            throw null;
        }
        // The buttons are assigned while PelneFenLayout builds its view. Unset buttons throw here.
        TextView confirmBtn = pelneFenLayout.confirmButton;
        if (confirmBtn == null) {
            s8_2.s("btnConfirmAge");
            throw null;
        }
        final class ConfirmClick extends k_2 implements l_2 {
            @Override
            public final Object invoke(Object it) {
                s8_2.h((View) it, "it");
                PelneFenViewModel model = (PelneFenViewModel) PelneFenFragment.this.viewModel.getValue();
                // The choice is saved before the decision is emitted, so it is stored before the
                // handler finishes the activity.
                model.settings.setAgeVerified(true);
                model.ageDecisions.onNext(PelneFenViewModel.AgeDecision.Confirmed.INSTANCE);
                return o_2.a;
            }

            public ConfirmClick() {
                super(1);
            }
        }
        w_2.f(confirmBtn, new ConfirmClick());
        PelneFenLayout currentLayout = this.layout;
        if (currentLayout == null) {
            s8_2.s("layout");
            throw null;
        }
        TextView denyBtn = currentLayout.denyButton;
        if (denyBtn == null) {
            s8_2.s("btnDenyAge");
            throw null;
        }
        final class DenyClick extends k_2 implements l_2 {
            @Override
            public final Object invoke(Object it) {
                s8_2.h((View) it, "it");
                PelneFenViewModel model = (PelneFenViewModel) PelneFenFragment.this.viewModel.getValue();
                // Denial is saved as unverified before the decision is emitted.
                model.settings.setAgeVerified(false);
                model.ageDecisions.onNext(PelneFenViewModel.AgeDecision.Underage.INSTANCE);
                return o_2.a;
            }

            public DenyClick() {
                super(1);
            }
        }
        w_2.f(denyBtn, new DenyClick());
        hg.a_2 subscriptions = this.subscriptions;
        // The fragment subscribes to the observable view of the same subject the buttons push
        // into.
        n_2 decisions = g_2.S(((PelneFenViewModel) this.viewModel.getValue()).ageDecisionsObservable);
        final class DecisionHandler extends k_2 implements l_2 {
            @Override
            public final Object invoke(Object value) {
                PelneFenViewModel.AgeDecision decision = (PelneFenViewModel.AgeDecision) value;
                Intent intent = PelneFenFragment.this.m0().getIntent();
                // Null when there is no intent or no "deeplink" extra. A null link is still
                // forwarded.
                DeepLink link = intent != null ? (DeepLink) intent.getParcelableExtra("deeplink") : null;
                if (decision instanceof PelneFenViewModel.AgeDecision.Confirmed) {
                    androidx.fragment.app.m_2 fragment = PelneFenFragment.this;
                    // The deep link is passed on to RouterActivity so it is not lost to the age
                    // check.
                    h_2[] extras = {new h_2<>("deeplink", link)};
                    ej.a_2.d(fragment.m0(), RouterActivity.class, extras);
                } else if (decision instanceof PelneFenViewModel.AgeDecision.Underage) {
                    // Underage users are sent to a URL from string resources through an external
                    // viewer.
                    Intent viewIntent = new Intent("android.intent.action.VIEW",
                            Uri.parse(PelneFenFragment.this.C(com.greencopper.coloursofostrava.R.string.age_gating_underage_url)));
                    PelneFenFragment.this.x0(viewIntent);
                }
                // Runs for every decision, including types other than Confirmed and Underage.
                PelneFenFragment.this.m0().finish();
                return o_2.a;
            }

            public DecisionHandler() {
                super(1);
            }
        }
        DecisionHandler decisionHandler = new DecisionHandler();
        ActionConsumerMapper onDecision = new ActionConsumerMapper(decisionHandler, 2);
        final class ErrorHandler extends k_2 implements l_2 {
            @Override
            public final Object invoke(Object value) {
                Throwable error = (Throwable) value;
                BaseToolbarFragment fragment = PelneFenFragment.this;
                s8_2.g(error, "it");
                int noValue = PelneFenFragment.NO_VALUE;
                // Stream errors are shown on screen instead of finishing the activity.
                fragment.showError(error);
                return o_2.a;
            }

            public ErrorHandler() {
                super(1);
            }
        }
        ErrorHandler errorHandler = new ErrorHandler();
        hg.b_2 disposable = decisions.subscribe(onDecision, new MainScreenConsumer(errorHandler, 1));
        s8_2.g(disposable, "override fun onViewCreat\u2026(it)\n            })\n    }");
        // Tracked in the fragment's subscriptions so it can be disposed along with the others.
        f3.f_2.j(subscriptions, disposable);
    }

    @Override
    public final boolean isToolbarEnabled() {
        return false;
    }
}
