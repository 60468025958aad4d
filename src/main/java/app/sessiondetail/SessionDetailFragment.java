/*
 * Screen showing the detail of one session. A factory stores the session id in the arguments, and
 * the constructor sets up lazy creation of a Koin view model that receives that id and of an Epoxy
 * controller wired to the click and player callbacks. When the view is created, the screen hides
 * the gallery subtitle and subscribes to the session detail repository on the main thread. Each
 * emission sets the title and the image pager and hands the data to the controller, and an error
 * is shown. The subscription is added to the composite from getSubscriptions.
 */
package app.sessiondetail;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import app.privolor.ProgramShareConsumer;
import app.screen.BaseToolbarFragment;
import app.screen.BaseVideoFragment;
import app.ui.gallery.ImageGalleryView;
import app.ui.gallery.ImagePagerAdapter;

import kotlin.collections.EmptyList;

import com.airbnb.epoxy.EpoxyController;

import kotlin.Pair;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Lazy;
import kotlin.Unit;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.repository.SessionDetailData;
import cz.alrenex.a4e.screens.sessiondetail.SessionDetailController;

import garleza.CallbackConsumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.LazyKt;
import org.koin.core.parameter.DefinitionParametersKt;

import java.util.List;

import kotlin.jvm.internal.Lambda;


import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.jetbrains.anko.support.v4.SupportKt;

public final class SessionDetailFragment extends BaseVideoFragment {
    public static final Factory companion = new Factory();
    /**
     * Builds the controller on first access. onViewCreated and createController both read it, so
     * they share one instance.
     */
    public final Lazy controllerLazy;
    /**
     * Built with LazyThreadSafetyMode.NONE, so the first read is not synchronized and must not
     * race across threads.
     */
    public final Lazy viewModelLazy;

    public static final class Factory {
        public final SessionDetailFragment newInstance(String str) {
            Intrinsics.checkNotNullParameter(str, "sessionId");
            SessionDetailFragment sessionDetailFragment = new SessionDetailFragment();
            // The id goes into the arguments under session_id, which SessionIdParameters reads
            // back. A fragment created without newInstance has no arguments and fails that null
            // check when the view model is first read.
            SupportKt.withArguments(sessionDetailFragment, new Pair<>("session_id", str));
            return sessionDetailFragment;
        }
    }

    public SessionDetailFragment() {
        // passes the session id from the arguments to the view model
        final class SessionIdParameters extends Lambda implements Function0 {
            SessionIdParameters() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Object[] parameters = new Object[1];
                BaseBundle bundle = SessionDetailFragment.this.getArguments();
                Intrinsics.checkNotNull(bundle);
                // getString returns null if the key is absent, and SessionDetailViewModel then
                // rejects the null in its own parameter check.
                parameters[0] = bundle.getString("session_id");
                return DefinitionParametersKt.parametersOf(parameters);
            }
        }
        SessionIdParameters sessionIdParameters = new SessionIdParameters();
        ViewModelScopeProvider scopeProvider = new ViewModelScopeProvider(this);
        // The scope provider and the parameter lambda are only stored here. Nothing is resolved
        // until viewModelLazy is first read.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(this, scopeProvider, sessionIdParameters));
        final class ControllerFactory extends Lambda implements Function0 {
            ControllerFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Arguments are positional, so their order must match SessionDetailController's
                // constructor. Each handler holds this fragment.
                return new SessionDetailController(new LinkClickHandler(SessionDetailFragment.this),
                        new SessionDetailNavigator(SessionDetailFragment.this),
                        new LikeClickHandler(SessionDetailFragment.this), new TagClickHandler(SessionDetailFragment.this),
                        new PerformerClickHandler(SessionDetailFragment.this),
                        new YoutubePlayerRegistrar(SessionDetailFragment.this),
                        new YoutubePlayerUnregistrar(SessionDetailFragment.this));
            }
        }

        // Uses the default synchronized lazy, unlike viewModelLazy.
        this.controllerLazy = LazyKt.lazy(new ControllerFactory());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final ImageGalleryView galleryView = getLayout();
        // This screen shows no gallery subtitle.
        galleryView.getSubtitleView().setVisibility(View.GONE);
        CompositeDisposable subscriptions = this.getSubscriptions();
        // Reading viewModelLazy here creates the view model if needed. observeOn moves emissions
        // to the main thread, so the observer below may touch views.
        Observable observable = (((SessionDetailViewModel) this.viewModelLazy.getValue()).sessionDetailRepository.observe()).observeOn(AndroidSchedulers.mainThread());
        final class SessionDetailObserver extends Lambda implements Function1 {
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
                // A null image list becomes an empty list, so the adapter always gets a list. A
                // new adapter is set on every emission.
                imageGalleryView.getImagesPager().setAdapter(new ImagePagerAdapter(images == null ? EmptyList.INSTANCE : images,
                        new GalleryOpener(fragment)));
                ((SessionDetailController) SessionDetailFragment.this.controllerLazy.getValue()).setSessionDetailData(
                        sessionDetailData);
                return Unit.INSTANCE;
            }
        }
        CallbackConsumer onNext = new CallbackConsumer(new SessionDetailObserver(), 10);
        final class ErrorObserver extends Lambda implements Function1 {
            ErrorObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Throwable th = (Throwable) obj;
                BaseToolbarFragment fragment = SessionDetailFragment.this;
                Intrinsics.checkNotNullExpressionValue(th, "it");
                // In RxJava an error ends the stream, so after showError this screen receives no
                // further repository updates.
                fragment.showError(th);
                return Unit.INSTANCE;
            }
        }
        Disposable subscription = observable.subscribe(onNext, new ProgramShareConsumer(new ErrorObserver(), 10));
        Intrinsics.checkNotNullExpressionValue(subscription, "override fun onViewCreat\u2026       })\n        }\n    }");
        // Adding the subscription to the fragment's composite is the only place the shown code
        // ties it to anything that can dispose it.
        DisposableKt.plusAssign(subscriptions, subscription);
    }

    @Override
    public final EpoxyController createController() {
        // Returns the same lazy controller that the observer feeds, so the base class renders the
        // data set in onViewCreated.
        return (SessionDetailController) this.controllerLazy.getValue();
    }

    @Override
    public final boolean shouldApplyElevation() {
        return false;
    }
}
