/*
 * Declares the Koin module that binds the Facebook API, with two public string qualifier constants
 * alongside it. Building facebookModule runs FacebookModuleDeclarations, which registers one
 * root-scope single definition keyed by FacebookApiDescription. FacebookApiDef creates that
 * instance the first time it is requested.
 */
package app.di;

import cz.alrenex.a4e.model.api.FacebookApiDescription;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

public final class FacebookModule {
	public static final StringQualifier firebaseTokenRetrofitQualifier = new StringQualifier("FIREBASE_TOKEN_RETROFIT");
	public static final StringQualifier firebaseTokenOkHttpQualifier = new StringQualifier("FIREBASE_TOKEN_OKHTTP");
	public static final Module facebookModule = org.koin.dsl.ModuleKt.module(false, false, FacebookModuleDeclarations.INSTANCE);

	public static final class FacebookModuleDeclarations extends Lambda implements Function1 {
		public static final FacebookModuleDeclarations INSTANCE = new FacebookModuleDeclarations();

		public FacebookModuleDeclarations() {
			super(1);
		}

		@Override
		public final Object invoke(Object obj) {
			Module module = (Module) obj;
			Intrinsics.checkNotNullParameter(module, "$this$module");
			FacebookApiDef facebookApiDef = FacebookApiDef.INSTANCE;
			// Eager creation and override are both off, so the instance is built lazily and this
			// definition is not allowed to override another one for the same type.
			Options options = module.makeOptions(false, false);
			Qualifier scopeQualifier = module.getRootScope();
			// Consumers must request FacebookApiDescription, not FacebookApi. The empty list binds
			// no secondary types, and Kind.Single keeps one shared instance.
			BeanDefinition facebookApiBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(FacebookApiDescription.class), null, facebookApiDef, Kind.Single, CollectionsKt.emptyList(), options, new Properties());
			org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), facebookApiBean);
			return Unit.INSTANCE;
		}
	}
}
