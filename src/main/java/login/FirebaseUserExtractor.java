/*
 * Unwraps the FirebaseUser from an OptionalValue; it must only see present values, because
 * checkNotNull throws NullPointerException on an empty one, which is why LoginFragment filters
 * with ValueUnwrapper first.
 */
package login;

import com.google.firebase.auth.FirebaseUser;
import app.ui.OptionalValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirebaseUserExtractor extends Lambda implements Function1 {

	public static final FirebaseUserExtractor INSTANCE = new FirebaseUserExtractor();

	public FirebaseUserExtractor() {
		super(1);
	}

	@Override
	public final Object invoke(Object obj0) {
		OptionalValue that = (OptionalValue) obj0;
		Intrinsics.checkNotNullParameter(that, "it");
		Object firebaseUser = that.value;
		Intrinsics.checkNotNull(firebaseUser);
		return (FirebaseUser) firebaseUser;
	}
}
