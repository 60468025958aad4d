/*
 * Creates the fragment's TagSelectionViewModel when the lazy in TagsFilterFragment is first read,
 * handing the stored fragment and both providers to Koin's getViewModel. The field named qualifier
 * receives the ViewModelInitializer built in TagsFilterFragment and is passed after the two null
 * arguments. parameters receives the screen-mode provider.
 */
package performers.tags;

import androidx.fragment.app.Fragment;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

import kotlin.jvm.internal.Reflection;

public final class ViewModelProviderInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final Fragment fragment;
    public final kotlin.jvm.functions.Function0 parameters;
    public final kotlin.jvm.functions.Function0 qualifier;


    /**
     * The constructor takes qualifier before parameters, which is the order in which
     * TagsFilterFragment passes them.
     */
    public ViewModelProviderInitializer(Fragment fragment, kotlin.jvm.functions.Function0 qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }


    @Override
    public final Object invoke() {
        Fragment owner = fragment;
        kotlin.jvm.functions.Function0 qualifierProvider = qualifier;
        kotlin.jvm.functions.Function0 parametersProvider = parameters;
        // Looks up TagSelectionViewModel by class through FragmentExtKt.getViewModel each time
        // invoke() runs.
        return FragmentExtKt.getViewModel(owner, null, null, qualifierProvider, Reflection.getOrCreateKotlinClass(TagSelectionViewModel.class), parametersProvider);
    }
}
