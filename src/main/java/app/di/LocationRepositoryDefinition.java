/*
 * Hands the fused location client found in the scope to a new location repository and returns it.
 * The call-time parameters are only checked for null.
 */
package app.di;

import com.google.android.gms.location.FusedLocationProviderClient;

import cz.alrenex.a4e.model.repository.LocationRepositotyImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** The location repository over the FusedLocationProviderClient bound in the data module. */
public final class LocationRepositoryDefinition extends Lambda implements Function2 {

	public static final LocationRepositoryDefinition INSTANCE = new LocationRepositoryDefinition();

	public LocationRepositoryDefinition() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope scope = (Scope) obj;
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
		// The client is requested by class with no qualifier or parameters. So whichever unnamed
		// FusedLocationProviderClient the scope holds is the one this repository wraps.
		return new LocationRepositotyImpl((FusedLocationProviderClient) scope.get(Reflection.getOrCreateKotlinClass(FusedLocationProviderClient.class), null, null));
	}
}
