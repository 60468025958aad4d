package app.sessiondetail;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import app.privolor.ProgramShareConsumer;
import app.screen.BaseToolbarFragment;
import app.screen.BaseVideoFragment;
import app.ui.gallery.ImageGalleryView;
import app.ui.gallery.ImagePagerAdapter;

import collections.EmptyItems;

import com.airbnb.epoxy.EpoxyController;

import core.KeyValuePair;
import core.LazyMode;
import core.LazyValue;
import core.LockedLazyValue;
import core.UnitValue;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.repository.SessionDetailData;
import cz.alrenex.a4e.screens.sessiondetail.SessionDetailController;

import garleza.CallbackConsumer;

import functions.NullaryFunction;
import functions.UnaryFunction;

import helpers.Extensions;
import helpers.Factories;

import java.util.List;

import lambdas.LambdaBase;

import locator.ServiceLocator;

import reactive.ObservableStream;

import runtime.Checks;

import rx.DisposableSet;
import rx.SubscriptionHandle;

/**
 * Session detail screen. The view model and the controller are both created lazily, on first use.
 */
public final class SessionDetailFragment extends BaseVideoFragment {
    public static final Factory companion = new Factory();
    public final LockedLazyValue controllerLazy;
    public final LazyValue viewModelLazy;

    public static final class Factory {
        /**
         * Stores the id under "session_id", the key the view-model parameters read back. A null id
         * throws here.
         */
        public final SessionDetailFragment newInstance(String str) {
            Checks.checkParameter(str, "sessionId");
            SessionDetailFragment sessionDetailFragment = new SessionDetailFragment();
            Extensions.withArguments(sessionDetailFragment, new KeyValuePair<>("session_id", str));
            return sessionDetailFragment;
        }
    }

    public SessionDetailFragment() {
        // passes the session id from the arguments to the view model
        final class SessionIdParameters extends LambdaBase implements NullaryFunction {
            SessionIdParameters() {
                super(0);
            }

            @Override
            public final Object produce() {
                Object[] parameters = new Object[1];
                BaseBundle bundle = SessionDetailFragment.this.A;
                // Throws if the fragment has no arguments. If the key is absent, getString yields
                // null, and the view model constructor rejects it.
                Checks.checkNotNull(bundle);
                parameters[0] = bundle.getString("session_id");
                return Factories.parametersOf(parameters);
            }
        }
        SessionIdParameters sessionIdParameters = new SessionIdParameters();
        ViewModelScopeProvider scopeProvider = new ViewModelScopeProvider(this);
        // Built on the first getValue rather than here, so the scope and arguments are read only
        // when first needed.
        this.viewModelLazy = Factories.lazyWithMode(LazyMode.NONE, new ViewModelLazyInit(this, scopeProvider, sessionIdParameters));
        final class ControllerFactory extends LambdaBase implements NullaryFunction {
            ControllerFactory() {
                super(0);
            }

            @Override
            public final Object produce() {
                return new SessionDetailController(new LinkClickHandler(SessionDetailFragment.this),
                        new SessionDetailNavigator(SessionDetailFragment.this),
                        new LikeClickHandler(SessionDetailFragment.this), new TagClickHandler(SessionDetailFragment.this),
                        new PerformerClickHandler(SessionDetailFragment.this),
                        new YoutubePlayerRegistrar(SessionDetailFragment.this),
                        new YoutubePlayerUnregistrar(SessionDetailFragment.this));
            }
        }

        // One controller per fragment. createController and the data observer share it, so the
        // data reaches the controller on screen.
        this.controllerLazy = (LockedLazyValue) Factories.lazy(new ControllerFactory());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        final ImageGalleryView galleryView = getGalleryView();
        // 8 is View.GONE. This screen shows no gallery subtitle.
        galleryView.getSubtitleView().setVisibility(8);
        DisposableSet subscriptions = this.subscriptions;
        // Updates are delivered on the main thread because the observer touches views.
        ObservableStream observable = ServiceLocator.observeOnMainThread(((SessionDetailViewModel) this.viewModelLazy.getValue()).sessionDetailRepository.observe());
        final class SessionDetailObserver extends LambdaBase implements UnaryFunction {
            SessionDetailObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                SessionDetailData sessionDetailData = (SessionDetailData) obj;
                Session session = sessionDetailData.getSession();
                ImageGalleryView imageGalleryView = galleryView;
                SessionDetailFragment fragment = SessionDetailFragment.this;
                imageGalleryView.setTitles(session.getName(), null);
                List<Image> images = session.getImages();
                // A session without images gets an empty list in the pager instead of null.
                imageGalleryView.getImagesPager().setAdapter(new ImagePagerAdapter(images == null ? EmptyItems.INSTANCE : images,
                        new GalleryOpener(fragment)));
                ((SessionDetailController) SessionDetailFragment.this.controllerLazy.getValue()).setSessionDetailData(
                        sessionDetailData);
                return UnitValue.INSTANCE;
            }
        }
        CallbackConsumer onNext = new CallbackConsumer(new SessionDetailObserver(), 10);
        final class ErrorObserver extends LambdaBase implements UnaryFunction {
            ErrorObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Throwable th = (Throwable) obj;
                BaseToolbarFragment fragment = SessionDetailFragment.this;
                Checks.checkExpression(th, "it");
                fragment.showError(th);
                return UnitValue.INSTANCE;
            }
        }
        // Stream errors are shown to the user through showError.
        SubscriptionHandle subscription = observable.subscribe(onNext, new ProgramShareConsumer(new ErrorObserver(), 10));
        Checks.checkExpression(subscription, "override fun onViewCreat\u2026       })\n        }\n    }");
        // Kept in subscriptions, so it is disposed together with the fragment's other
        // subscriptions.
        Extensions.addDisposable(subscriptions, subscription);
    }

    @Override
    public final EpoxyController createController() {
        // Returns the same lazily created controller that the observer feeds.
        return (SessionDetailController) this.controllerLazy.getValue();
    }

    @Override
    public final boolean shouldApplyElevation() {
        return false;
    }
}
