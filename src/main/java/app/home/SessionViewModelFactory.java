/*
 * Serves as the initializer for HomeFragment's sessionViewModel Lazy. invoke asks Koin's
 * getViewModel for a LoginStrategy for the given fragment, takes the owner from storeProvider and
 * passes null for the other arguments. The cast means the view model bound to LoginStrategy must
 * be of that type.
 */
package app.home;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;

import login.LoginStrategy;

public final class SessionViewModelFactory extends Lambda<LoginStrategy> implements Function0<LoginStrategy> {
   public final Fragment owner;
   public final Function0<ViewModelOwner> storeProvider;

   public SessionViewModelFactory(Fragment owner, Function0<ViewModelOwner> storeProvider) {
      super(0);
      this.owner = owner;
      this.storeProvider = storeProvider;
   }

   @Override
   public final LoginStrategy invoke() {
      return (LoginStrategy) FragmentExtKt.getViewModel(this.owner, null, null, this.storeProvider, Reflection.getOrCreateKotlinClass(LoginStrategy.class), null);
   }
}
