package timeline;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class DaysViewModelLazy extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    public DaysViewModelLazy(Fragment fragment, Function0 activityOwnerProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = activityOwnerProducer;
    }

    @Override
    public final Object invoke() {
        // Resolves TimelineViewModel through the owner from ownerProducer, with no qualifier. Called
        // once through the lazy holder in TimelineFragment.
        return FragmentExtKt.getViewModel(this.fragment, null, null, this.ownerProducer, Reflection.getOrCreateKotlinClass(TimelineViewModel.class), null);
    }
}
