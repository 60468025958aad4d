package app.schedule2;

import androidx.fragment.app.Fragment;

import services.ServiceLocator;

import functions.NullaryFunction;

import jvm.LambdaBase;
import jvm.ReflectionHelper;

/** Resolves the [ScheduleViewModel] for [fragment] with the owner from [ownerProvider]. */
public final class ScheduleViewModelProvider extends LambdaBase implements NullaryFunction {
  public final Fragment fragment;
  public final NullaryFunction ownerProvider;

  public ScheduleViewModelProvider(Fragment fragment, NullaryFunction ownerProvider) {
    super(0);
    this.fragment = fragment;
    this.ownerProvider = ownerProvider;
  }

  @Override
  public Object invoke() {
    Fragment owner = this.fragment;
    NullaryFunction ownerSupplier = this.ownerProvider;

    // Runs once per lazy viewModel. The owner comes from ownerSupplier, and the last argument is
    // left null.
    return ServiceLocator.getViewModel(
        owner,
        ownerSupplier,
        ReflectionHelper.classOf(
            ScheduleViewModel.class),
        null);
  }
}
