/*
 * Screen for one performer, identified by the "performer_id" argument that Companion.newInstance
 * stores. The view model and the LorbeLorController are both created lazily: the view model
 * through ViewModelFactory with OwnerProvider and the id as parameters, the controller with one
 * handler per user action. onViewCreated subscribes to the view model's repository on an IO thread
 * and hands each emission to LorbeLorHandler on the main thread; errors go to showError. The id is
 * read from arguments, so the fragment needs that argument before the view model is first read.
 */
package lorbelor;

import android.os.Bundle;
import android.view.View;

import cz.alrenex.a4e.model.repository.ActionConsumerMapper;
import cz.alrenex.a4e.screens.lorbelor.LorbeLorController;

import app.privolor.ProgramActionConsumer;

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

import kotlin.LazyKt;
import org.jetbrains.anko.Sdk27PropertiesKt;
import org.koin.core.parameter.DefinitionParametersKt;
import app.screen.BaseToolbarFragment;
import app.screen.BaseVideoFragment;
import app.ui.gallery.ImageGalleryView;

import com.airbnb.epoxy.EpoxyController;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.jetbrains.anko.support.v4.SupportKt;

public final class LorbeLorFragment extends BaseVideoFragment {
    public static final Companion Companion = new Companion();
    /**
     * SessionLikeHandler and SessionLikeClickHandler read this through getValue; the first read
     * resolves the view model.
     */
    public final Lazy viewModel;
    /**
     * LorbeLorHandler reads this field directly to push new data into the controller.
     */
    public final Lazy controller;

    public LorbeLorFragment() {
        // Runs only when the view model is first resolved, not in the constructor, where the
        // fragment has no arguments yet. requireArguments throws IllegalStateException if none
        // were set.
        final class PerformerIdParameters extends Lambda implements Function0 {
            public PerformerIdParameters() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return DefinitionParametersKt.parametersOf(LorbeLorFragment.this.requireArguments().getString("performer_id"));
            }
        }
        PerformerIdParameters parameters = new PerformerIdParameters();
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // LazyThreadSafetyMode.NONE skips synchronization, so this lazy must be read from a single
        // thread.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, ownerProvider, parameters));
        // Built lazily because requireContext needs the fragment to be attached. Each handler
        // receives this fragment.
        final class ControllerFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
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
        // This lazy uses the default synchronized mode, unlike the view model lazy above.
        this.controller = LazyKt.lazy(new ControllerFactory());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ImageGalleryView layout = getLayout();
        // The button starts with the add icon; LorbeLorHandler then hides it or swaps the icon on
        // each emission.
        Sdk27PropertiesKt.setImageResource(layout.getActionButton().getImageButton(), com.greencopper.coloursofostrava.R.drawable.ic_session_add);
        CompositeDisposable subscriptions = this.getSubscriptions();
        // subscribeOn runs the repository work on the IO scheduler, and observeOn delivers
        // emissions on the main thread, where LorbeLorHandler changes views.
        Observable observable = (((LorbeLorViewModel) this.viewModel.getValue()).lorbeLorRepository.observe()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        LorbeLorHandler handler = new LorbeLorHandler(layout, this);
        // Every emission is handed to LorbeLorHandler, which updates the action button,
        // gallery and controller.
        ProgramActionConsumer consumer = new ProgramActionConsumer(handler, 8);
        // Sends each stream error to the fragment's showError.
        final class ErrorHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o1) {
                Throwable throwable = (Throwable) o1;
                BaseToolbarFragment fragment = LorbeLorFragment.this;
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
        // Keeping the subscription in the fragment's CompositeDisposable means disposing that
        // container ends the updates.
        DisposableKt.plusAssign(subscriptions, subscribe);
    }

    @Override
    public final EpoxyController createController() {
        // Returns the same lazily built controller that LorbeLorHandler updates; the first call
        // builds it.
        return (LorbeLorController) this.controller.getValue();
    }

    @Override
    public final boolean shouldApplyElevation() {
        // No elevation by default; LorbeLorHandler calls applyElevationAnimator itself when the
        // performer has no sessions.
        return false;
    }

    public static final class Companion {
        /**
         * Stores the id under "performer_id", the key the view model parameters read back. A null
         * id throws.
         */
        public final LorbeLorFragment newInstance(String performerId) {
            Intrinsics.checkNotNullParameter(performerId, "performerId");
            LorbeLorFragment fragment = new LorbeLorFragment();
            SupportKt.withArguments(fragment, new Pair<>("performer_id", performerId));
            return fragment;
        }
    }
}
