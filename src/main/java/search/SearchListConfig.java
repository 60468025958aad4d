package search;

import android.content.Context;

import d7.s8_2;

import eh.o_2;

import rh.l_2;

import sh.k_2;

import app.ui.layouts.RecyclerLayout;

import x2.u_2;

/**
 * Configures the search list's recycler view with a value derived from 16 via a2.a_2.U.
 */
public final class SearchListConfig extends k_2 implements l_2 {

    public final Context context;

    public SearchListConfig(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object o1) {
        RecyclerLayout recyclerLayout = (RecyclerLayout) o1;
        s8_2.h(recyclerLayout, "$this$null");
        a2.a_2.U(recyclerLayout.getRecyclerView(), u_2.e(context, 16));
        return o_2.a;
    }
}
