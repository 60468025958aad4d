package app.di;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.api.AuthCredentialProvider;
import cz.alrenex.a4e.model.api.FacebookApiDescription;
import cz.alrenex.a4e.model.repository.UserRepositoryImpl;

import d7.s8_2;

public final class UserRepositoryDefinition extends sh.k_2 implements rh.p {

    public static final UserRepositoryDefinition INSTANCE = new UserRepositoryDefinition();

    public UserRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object w(Object scopeObject, Object paramsObject) {
        wj.a_2 scope = (wj.a_2) scopeObject;
        tj.a_2 paramsHolder = (tj.a_2) paramsObject;
        s8_2.h(scope, "$this$single");
        s8_2.h(paramsHolder, "it");
        // UserRepositoryImpl takes six dependencies by position: Firebase auth, Firestore, the
        // pf.d_2 and qf.c_2 lookups, the Facebook API description and the credential provider.
        // Keep this order matched to its constructor.
        return new UserRepositoryImpl((FirebaseAuth) scope.a(sh.u_2.a(FirebaseAuth.class), null, null), (FirebaseFirestore) scope.a(sh.u_2.a(FirebaseFirestore.class), null, null), (pf.d_2) scope.a(sh.u_2.a(pf.d_2.class), null, null), (qf.c_2) scope.a(sh.u_2.a(qf.c_2.class), null, null), (FacebookApiDescription) scope.a(sh.u_2.a(FacebookApiDescription.class), null, null), (AuthCredentialProvider) scope.a(sh.u_2.a(AuthCredentialProvider.class), null, null));
    }
}
