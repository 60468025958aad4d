/*
 * Resolves PlanFragment's view model through Koin's getViewModel, asking for a GalleryImagesBase
 * with the given owner and parameter suppliers and null for the two optional arguments.
 * PlanFragment wraps this provider in a lazy, so it runs on the first access to the view model.
 * The owner and params functions are passed on unevaluated for Koin to call.
 */
package ui.plan;

import androidx.fragment.app.Fragment;

import gallery.GalleryImagesBase;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class PlanViewModelProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Function0 owner;
    public final Function0 params;

    public PlanViewModelProvider(Fragment fragment, Function0 owner, Function0 params) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final Object invoke() {
        return FragmentExtKt.getViewModel(fragment, null, null, owner,
                Reflection.getOrCreateKotlinClass(GalleryImagesBase.class),
                params);
    }
}
