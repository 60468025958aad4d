/*
 * Shows the partners HTML from a Koin-provided view model in a WebView. The view model is resolved
 * lazily with the fragment as its owner, onCreateView builds a fresh WebViewPage, and
 * onViewCreated subscribes to the repository, mapping each emission to HTML and loading it on the
 * main thread. The subscription joins the base fragment's subscriptions.
 */
package partners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.greencopper.coloursofostrava.R;

import app.screen.BaseToolbarFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

/**
 * Partners screen: the HTML of the current language's partners document, shown in a WebView
 * below the toolbar. A new document replaces the page.
 */
public final class PartnersFragment extends BaseToolbarFragment {

    /**
     * Resolved on the first getValue with no locking (LazyThreadSafetyMode.NONE), so it must be
     * read from a single thread; here that is the main thread in onViewCreated.
     */
    public final Lazy viewModel;
    public WebViewPage page;

    public PartnersFragment() {
        final BaseToolbarFragment fragment = this;
        // The fragment is passed as both arguments, so the view model is scoped to this fragment.
        final Function0<ViewModelOwner> owner = () -> ViewModelOwner.Companion.from(fragment, fragment);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FragmentExtKt.getViewModel(fragment, null, null, owner, Reflection.getOrCreateKotlinClass(PartnersViewModel.class), null));
    }

    @Override
    public String getTitleText() {
        return getString(R.string.navigation_partners);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A new page for each view; the subscriber reads page when a document arrives, so it uses
        // the latest page.
        page = new WebViewPage(requireContext());
        return page.getView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        PartnersViewModel model = (PartnersViewModel) viewModel.getValue();
        // observeOn moves the emissions to the main thread because the WebView may only be touched
        // there.
        Disposable subscription = model.partnersRepository.getPartners()
                .map(PartnersValueMapper.INSTANCE::invoke)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(html -> {
                    WebView webView = page.webView;
                    // The document holds an HTML fragment; relative links have no base to resolve
                    // against.
                    webView.loadDataWithBaseURL(null, (String) html, "text/html", "UTF-8", null);
                }, this::showError);
        // Added to the base fragment's subscriptions rather than held here.
        DisposableKt.plusAssign(getSubscriptions(), subscription);
    }
}
