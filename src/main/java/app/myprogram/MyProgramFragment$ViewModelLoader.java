package app.myprogram;

import androidx.fragment.app.m_2;

import sh.k_2;
import sh.u_2;

public final class MyProgramFragment$ViewModelLoader extends k_2 implements rh.a_2 {
    public final m_2 fragment;
    public final rh.a_2 provider;

    @Override
    public final Object b() {
        // Looks up the DaySchedulerViewModel for this fragment, with the owner taken from
        // provider.
        return d3.g_2.C(this.fragment, this.provider, u_2.a(DaySchedulerViewModel.class), null);
    }

    public MyProgramFragment$ViewModelLoader(m_2 $receiver, rh.a_2 provider) {
        super(0);
        this.fragment = $receiver;
        this.provider = provider;
    }
}
