package app.myprogram;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class MyProgramFragment$ViewModelLoader extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 provider;

    @Override
    public final Object invoke() {
        // Looks up the DaySchedulerViewModel for this fragment, with the owner taken from
        // provider.
        return FragmentExtKt.getViewModel(this.fragment, null, null, this.provider, Reflection.getOrCreateKotlinClass(DaySchedulerViewModel.class), null);
    }

    public MyProgramFragment$ViewModelLoader(Fragment $receiver, Function0 provider) {
        super(0);
        this.fragment = $receiver;
        this.provider = provider;
    }
}
