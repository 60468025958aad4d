/*
 * Predicate returning whether an OptionalValue holds a value; it filters empty current-user
 * emissions before FirebaseUserExtractor unwraps them.
 */
package login;

import app.ui.OptionalValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValueUnwrapper extends Lambda implements Function1 {

	public static final ValueUnwrapper INSTANCE = new ValueUnwrapper();

	public ValueUnwrapper() {
		super(1);
	}

	@Override
	public final Object invoke(Object obj0) {
		OptionalValue that = (OptionalValue) obj0;
		Intrinsics.checkNotNullParameter(that, "it");
		return that.isPresent();
	}
}
