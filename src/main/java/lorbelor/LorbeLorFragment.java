package lorbelor;

import android.os.Bundle;
import android.view.View;

import cz.alrenex.a4e.model.repository.ActionConsumerMapper;
import cz.alrenex.a4e.screens.lorbelor.LorbeLorController;

import privolor.LambdaConsumer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.helpers.Extensions;
import app.helpers.Helpers;
import app.locator.ServiceLocator;
import app.screen.BaseFragment;
import app.screen.BaseVideoFragment;
import app.ui.gallery.ImageGalleryView;

import com.airbnb.epoxy.EpoxyController;

/**
 * Performer detail screen; the performer id is read from the "performer_id" argument that
 * Companion.newInstance stores.
 */
public final class LorbeLorFragment extends BaseVideoFragment {
    public static final Companion Companion = new Companion();
    public final Lazy viewModel;
    public final Lazy controller;

    public LorbeLorFragment() {
        final class PerformerIdParameters extends Lambda implements Function0 {
            public PerformerIdParameters() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Runs when the view model is first requested; requireArguments throws if the
                // fragment has no arguments, so create it through newInstance.
                return Helpers.parametersOf(LorbeLorFragment.this.requireArguments().getString("performer_id"));
            }
        }
        PerformerIdParameters parameters = new PerformerIdParameters();
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // NONE mode has no locking, so the view model must be first read from a single thread.
        this.viewModel = Helpers.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, ownerProvider, parameters));
        final class ControllerFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Built on first access to controller; requireContext throws if the fragment is
                // not attached at that moment.
                return new LorbeLorController(LorbeLorFragment.this.requireContext(),
                        new LinkClickHandler(LorbeLorFragment.this),
                        new SessionDetailHandler(LorbeLorFragment.this),
                        new SessionLikeHandler(LorbeLorFragment.this),
                        new MediaOpenHandler(LorbeLorFragment.this),
                        new YoutubePlayerRegistrar(LorbeLorFragment.this),
                        new YoutubePlayerUnregistrar(LorbeLorFragment.this));
            }

            public ControllerFactory() {
                super(0);
            }
        }
        this.controller = Helpers.lazy(new ControllerFactory());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ImageGalleryView layout = getLayout();
        Helpers.setImageResource(layout.getActionButton().getImageButton(), com.greencopper.coloursofostrava.R.drawable.ic_session_add);
        CompositeDisposable subscriptions = this.subscriptions;
        // The subscription goes into subscriptions, so it is disposed together with the fragment's
        // other subscriptions.
        Observable observable = ServiceLocator.toRx(((LorbeLorViewModel) this.viewModel.getValue()).lorbeLorRepository.observe());
        LorbeLorHandler handler = new LorbeLorHandler(layout, this);
        // Every emission is handed to LorbeLorHandler, which updates the action button,
        // gallery and controller.
        LambdaConsumer consumer = new LambdaConsumer(handler, 8);
        // Errors from the performer stream are passed to showError for display.
        final class ErrorHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o1) {
                Throwable throwable = (Throwable) o1;
                BaseFragment fragment = LorbeLorFragment.this;
                Intrinsics.checkNotNullExpressionValue(throwable, "it");
                fragment.showError(throwable);
                return Unit.INSTANCE;
            }

            public ErrorHandler() {
                super(1);
            }
        }
        ErrorHandler errorHandler = new ErrorHandler();
        Disposable subscribe = observable.subscribe(consumer, new ActionConsumerMapper(errorHandler, 9));
        Intrinsics.checkNotNullExpressionValue(subscribe, "override fun onViewCreat\u2026       })\n        }\n    }");
        Extensions.addTo(subscriptions, subscribe);
    }

    @Override
    public final EpoxyController getController() {
        // The first call builds the controller through the lazy factory.
        return (LorbeLorController) this.controller.getValue();
    }

    @Override
    public final boolean shouldApplyElevation() {
        return false;
    }

    public static final class Companion {
        /**
         * Stores performerId under "performer_id", the key the constructor's view model parameters
         * read.
         */
        public final LorbeLorFragment newInstance(String performerId) {
            Intrinsics.checkNotNullParameter(performerId, "performerId");
            LorbeLorFragment fragment = new LorbeLorFragment();
            Extensions.withArguments(fragment, new Pair<>("performer_id", performerId));
            return fragment;
        }
    }
}
