/*
 * Serves as the initializer of HomeFragment's homeViewModel Lazy. invoke asks Koin's getViewModel
 * for a HomeViewModel for the given fragment, takes the owner from storeProvider and passes null
 * for the remaining arguments. The Lazy caches the first result, so later reads do not call this
 * again.
 */
package app.home;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class HomeViewModelFactory extends Lambda<HomeViewModel> implements Function0<HomeViewModel> {
   public final Fragment owner;
   public final Function0<ViewModelOwner> storeProvider;

   public HomeViewModelFactory(Fragment owner, Function0<ViewModelOwner> storeProvider) {
      super(0);
      this.owner = owner;
      this.storeProvider = storeProvider;
   }

   @Override
   public final HomeViewModel invoke() {
      return (HomeViewModel) FragmentExtKt.getViewModel(this.owner, null, null, this.storeProvider, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null);
   }
}
