/*
 * Produces Moshi's JSON adapter for FacebookUser as a Koin single, using the Moshi instance
 * resolved from the scope.
 */
package app.di;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import cz.alrenex.a4e.model.api.entity.FacebookUser;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class FacebookUserAdapterDef extends Lambda implements Function2 {

	public static final FacebookUserAdapterDef INSTANCE = new FacebookUserAdapterDef();

	public FacebookUserAdapterDef() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope scope = (Scope) obj;
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
		// Requires a Moshi binding in the scope, which MoshiModule registers. Moshi.adapter throws
		// IllegalArgumentException when it cannot build an adapter for the class.
		JsonAdapter adapter = ((Moshi) scope.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null)).adapter(FacebookUser.class);
		Intrinsics.checkNotNullExpressionValue(adapter, "get<Moshi>().adapter(FacebookUser::class.java)");
		return adapter;
	}
}
