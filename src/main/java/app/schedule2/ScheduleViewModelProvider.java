/*
 * Lazy initializer for the fragment's ScheduleViewModel: it calls Koin's getViewModel on the
 * fragment with the owner supplier, so the owner is built during resolution and not when this
 * object is constructed.
 */
package app.schedule2;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

/** Resolves the [ScheduleViewModel] for [fragment] with the owner from [ownerProvider]. */
public final class ScheduleViewModelProvider extends Lambda implements Function0 {
  public final Fragment fragment;
  public final Function0 ownerProvider;

  public ScheduleViewModelProvider(Fragment fragment, Function0 ownerProvider) {
    super(0);
    this.fragment = fragment;
    this.ownerProvider = ownerProvider;
  }

  @Override
  public Object invoke() {
    Fragment owner = this.fragment;
    Function0 ownerSupplier = this.ownerProvider;

    // The view model type is passed as a KClass obtained through Reflection.
    return FragmentExtKt.getViewModel(
        owner, null, null,
        ownerSupplier,
        Reflection.getOrCreateKotlinClass(
            ScheduleViewModel.class),
        null);
  }
}
