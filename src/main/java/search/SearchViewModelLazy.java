package search;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves SearchViewModel through FragmentExtKt.getViewModel using this fragment and the scope
 * provider, when the lazy value is first read.
 */
public final class SearchViewModelLazy extends Lambda implements kotlin.jvm.functions.Function0 {

    public final androidx.fragment.app.Fragment fragment;
    public final kotlin.jvm.functions.Function0 scope;

    public SearchViewModelLazy(androidx.fragment.app.Fragment fragment, kotlin.jvm.functions.Function0 scope) {
        super(0);
        this.fragment = fragment;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // The last argument is null on every call.
        return FragmentExtKt.getViewModel(fragment, null, null, scope, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null);
    }
}
