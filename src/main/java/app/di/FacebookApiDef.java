/*
 * Builds a FacebookApi for a Koin single binding from two dependencies resolved in the caller's
 * scope.
 */
package app.di;

import com.squareup.moshi.JsonAdapter;

import cz.alrenex.a4e.model.api.FacebookApi;
import cz.alrenex.a4e.model.api.FacebookTokenProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class FacebookApiDef extends Lambda implements Function2 {

	public static final FacebookApiDef INSTANCE = new FacebookApiDef();

	public FacebookApiDef() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope scope = (Scope) obj;
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
		// The JsonAdapter is looked up by its raw type with no qualifier, so it receives whatever
		// adapter is bound to JsonAdapter; in MoshiModule that is the FacebookUser adapter.
		return new FacebookApi((FacebookTokenProvider) scope.get(Reflection.getOrCreateKotlinClass(FacebookTokenProvider.class), null, null), (JsonAdapter) scope.get(Reflection.getOrCreateKotlinClass(JsonAdapter.class), null, null));
	}
}
