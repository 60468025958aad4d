/*
 * Adds one unqualified LoginStrategy definition with no dependencies to a Koin module; its
 * instances come from DefaultViewModelProvider.
 */
package app.util.handler;

import app.di.DefaultViewModelProvider;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import login.LoginStrategy;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

/**
 * Declares the default login strategy (ActivityLoginStrategy) as a view model. The use-case module
 * declares the Auth0 strategy over it with override on.
 */
public final class DefaultLoginStrategyDeclaration extends Lambda implements Function1 {

    public static final DefaultLoginStrategyDeclaration INSTANCE = new DefaultLoginStrategyDeclaration();

    public DefaultLoginStrategyDeclaration() {
        super(1);
    }

    @Override
    public final Object invoke(Object moduleObject) {
        Module module = (Module) moduleObject;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Both option flags are false, so the bean is not created at start and does not override
        // an earlier definition of the same type.
        Options options = module.makeOptions(false, false);
        Qualifier scope = module.getRootScope();
        // Kind.Factory makes Koin call DefaultViewModelProvider on each request, and the empty
        // list binds no secondary types.
        BeanDefinition bean = new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(LoginStrategy.class), null, DefaultViewModelProvider.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), bean);
        // Marking the bean as a view model lets Koin's AndroidX viewModel getters obtain it
        // through a ViewModelProvider instead of as a plain factory.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(bean);
        return Unit.INSTANCE;
    }
}
