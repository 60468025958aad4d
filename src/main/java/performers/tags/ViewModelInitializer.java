package performers.tags;

import androidx.fragment.app.m_2;

/**
 * Provider that passes the same fragment as both arguments to ij.a_2.c.a.
 */
public final class ViewModelInitializer extends sh.k_2 implements rh.a_2 {

    public final m_2 fragment;


    public ViewModelInitializer(m_2 fragment) {
        super(0);
        this.fragment = fragment;
    }


    @Override
    public final Object b() {
        ij.a_2.a_3 owners = ij.a_2.c;
        m_2 owner = fragment;
        return owners.a(owner, owner);
    }
}
