/*
 * Declares the Koin module for JSON handling. Building moshiModule runs MoshiModuleDeclarations,
 * which registers two lazy root-scope singles: the Moshi instance from MoshiDefinition and a
 * JsonAdapter from FacebookUserAdapterDef. The adapter factory resolves Moshi only when it is
 * first requested, so registration order does not constrain creation order.
 */
package app.di;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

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

public final class MoshiModule {
	public static final Module moshiModule = org.koin.dsl.ModuleKt.module(false, false, MoshiModuleDeclarations.INSTANCE);

	public static final class MoshiModuleDeclarations extends Lambda implements Function1 {
		public static final MoshiModuleDeclarations INSTANCE = new MoshiModuleDeclarations();

		public MoshiModuleDeclarations() {
			super(1);
		}

		@Override
		public final Object invoke(Object obj) {
			Module module = (Module) obj;
			Intrinsics.checkNotNullParameter(module, "$this$module");
			MoshiDefinition moshiDefinition = MoshiDefinition.INSTANCE;
			Options moshiOptions = module.makeOptions(false, false);
			Qualifier moshiScopeQualifier = module.getRootScope();
			// Keyed by Moshi, so the Moshi lookup in FacebookUserAdapterDef resolves to this
			// definition.
			BeanDefinition moshiBean = new BeanDefinition<>(moshiScopeQualifier, Reflection.getOrCreateKotlinClass(Moshi.class), null, moshiDefinition, Kind.Single, CollectionsKt.emptyList(), moshiOptions, new Properties());
			org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), moshiBean);
			FacebookUserAdapterDef facebookUserAdapterDef = FacebookUserAdapterDef.INSTANCE;
			Options adapterOptions = module.makeOptions(false, false);
			Qualifier adapterScopeQualifier = module.getRootScope();
			// The adapter is keyed by the raw JsonAdapter class, because the type key carries no
			// generic argument. Any other unqualified JsonAdapter binding would share this key,
			// and the lookup in FacebookApiDef receives this FacebookUser adapter.
			BeanDefinition adapterBean = new BeanDefinition<>(adapterScopeQualifier, Reflection.getOrCreateKotlinClass(JsonAdapter.class), null, facebookUserAdapterDef, Kind.Single, CollectionsKt.emptyList(), adapterOptions, new Properties());
			org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), adapterBean);
			return Unit.INSTANCE;
		}
	}
}
