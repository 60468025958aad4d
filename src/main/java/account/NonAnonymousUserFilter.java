/*
 * Tests whether an OptionalValue holds a signed-in Firebase user who is not anonymous, returning
 * the answer as a Boolean that a stream can filter or map on.
 */
package account;

import com.google.firebase.auth.FirebaseUser;
import app.ui.OptionalValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NonAnonymousUserFilter extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves all callers.
     */
    public static final NonAnonymousUserFilter instance = new NonAnonymousUserFilter();

    public NonAnonymousUserFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean matches;
        OptionalValue optionalValue = (OptionalValue) obj;
        Intrinsics.checkNotNullParameter(optionalValue, "it");
        FirebaseUser firebaseUser = (FirebaseUser) optionalValue.value;
        // An empty optional and an anonymous account both give false; a present user whose
        // isAnonymous() is false gives true.
        if (firebaseUser == null || firebaseUser.isAnonymous()) {
            matches = false;
        } else {
            matches = true;
        }
        return Boolean.valueOf(matches);
    }
}
