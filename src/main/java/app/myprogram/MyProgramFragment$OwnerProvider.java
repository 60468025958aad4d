package app.myprogram;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ViewModelOwner;

public final class MyProgramFragment$OwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        ViewModelOwner.Companion owner = ViewModelOwner.Companion;
        Fragment m_2Var = this.fragment;
        // The same fragment is passed as both arguments of owner.from.
        return owner.from(m_2Var, m_2Var);
    }

    public MyProgramFragment$OwnerProvider(Fragment $receiver) {
        super(0);
        this.fragment = $receiver;
    }
}
