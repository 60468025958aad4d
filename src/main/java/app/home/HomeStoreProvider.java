/*
 * Builds a ViewModelOwner from one fragment passed as both arguments of from(), so the
 * HomeViewModel resolved with it is kept by that fragment rather than its activity.
 * HomeViewModelFactory hands it to Koin as the owner provider.
 */
package app.home;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class HomeStoreProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
   public final Fragment owner;

   public HomeStoreProvider(Fragment owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final ViewModelOwner invoke() {
      ViewModelOwner.Companion companion = ViewModelOwner.Companion;
      Fragment fragment = this.owner;
      return companion.from(fragment, fragment);
   }
}
