/*
 * Gives Koin's view-model lookup a ViewModelOwner built from one fragment passed as both arguments
 * of from(). View models resolved through it therefore live in that fragment's store; HomeFragment
 * uses it for the LoginStrategy.
 */
package app.home;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class HomeStoreOwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
   public final Fragment owner;

   public HomeStoreOwnerProvider(Fragment owner) {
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
