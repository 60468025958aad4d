package timeline;

import androidx.fragment.app.Fragment;

import shared.AppExtensions;

import functions.NoArgFunction;

import runtime.ClassReferences;
import runtime.LambdaBase;

public final class DaysViewModelLazy extends LambdaBase implements NoArgFunction {
    public final Fragment fragment;
    public final NoArgFunction ownerProducer;

    public DaysViewModelLazy(Fragment fragment, NoArgFunction activityOwnerProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = activityOwnerProducer;
    }

    @Override
    public final Object invoke() {
        // Resolves DaysViewModel through the owner from ownerProducer, with no qualifier. Called
        // once through the lazy holder in TimelineFragment.
        return AppExtensions.getViewModel(this.fragment, this.ownerProducer, ClassReferences.classOf(DaysViewModel.class), null);
    }
}
