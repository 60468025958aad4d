package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.DefaultAnonymousUserDataMerger;

import d7.s8_2;
import rh.p;
import sh.k_2;
import sh.u_2;

/**
 * Creates the DefaultAnonymousUserDataMerger, which takes only the FirebaseFirestore instance held
 * in the scope.
 */
public final class AnonymousUserDataMergerProvider extends k_2 implements p {

    public static final AnonymousUserDataMergerProvider INSTANCE = new AnonymousUserDataMergerProvider();

    public AnonymousUserDataMergerProvider() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 single = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h(single, "$this$single");
        s8_2.h(it, "it");
        // The lookup is keyed by FirebaseFirestore.class, and the result is cast to that type
        // before it is passed on.
        return new DefaultAnonymousUserDataMerger((FirebaseFirestore) single.a(u_2.a(FirebaseFirestore.class), null, null));
    }
}
