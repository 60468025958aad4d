package app.myprogram;

import androidx.fragment.app.m_2;

import sh.k_2;

public final class MyProgramFragment$OwnerProvider extends k_2 implements rh.a_2 {
    public final m_2 fragment;

    @Override
    public final Object b() {
        ij.a_2.a_3 owner = ij.a_2.c;
        m_2 m_2Var = this.fragment;
        // The same fragment is passed as both arguments of owner.a.
        return owner.a(m_2Var, m_2Var);
    }

    public MyProgramFragment$OwnerProvider(m_2 $receiver) {
        super(0);
        this.fragment = $receiver;
    }
}
