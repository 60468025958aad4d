/*
 * Supplies the view model owner that ScheduleViewModelProvider passes to Koin, built from the
 * fragment given here.
 */
package app.schedule2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

/** Provides the view model owner of [fragment]. */
public final class OwnerProvider extends Lambda implements Function0 {
  public final Fragment fragment;

  public OwnerProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Object invoke() {
    ViewModelOwner.Companion factory = ViewModelOwner.Companion;

    Fragment owner = this.fragment;
    // The same fragment is given for both owner arguments.
    return factory.from(owner, owner);
  }
}
