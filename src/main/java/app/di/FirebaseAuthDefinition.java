package app.di;

import com.google.firebase.auth.FirebaseAuth;

import d7.s8_2;
import kotlin.jvm.internal.Lambda;

public final class FirebaseAuthDefinition extends Lambda implements rh.p {
    public static final FirebaseAuthDefinition INSTANCE = new FirebaseAuthDefinition();

    public FirebaseAuthDefinition() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 $this$single = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h($this$single, "$this$single");
        s8_2.h(it, "it");
        // Returns the shared FirebaseAuth instance instead of constructing one. The parameters are
        // not used.
        return FirebaseAuth.getInstance();
    }
}
