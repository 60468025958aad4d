/*
 * Fills a Koin module with five authentication-related singletons: FirebaseAuth, the Facebook
 * CallbackManager, ContextHolder, AuthCredentialProvider and FacebookTokenProvider. The class is
 * the one-argument module body that AuthModuleHolder hands to module(), which runs it once when
 * that holder class initializes. Each definition pairs a bound type with a stateless provider
 * INSTANCE. Every entry uses Kind.Single with eager creation off, so Koin calls the provider on
 * the first lookup and caches the result.
 */
package app.di;

import com.google.firebase.auth.FirebaseAuth;

import context.ContextHolder;

import cz.alrenex.a4e.model.api.AuthCredentialProvider;
import cz.alrenex.a4e.model.api.FacebookTokenProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.facebook.CallbackManager;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

public final class AuthModule extends Lambda implements Function1 {

    /**
     * Shared, stateless instance; AuthModuleHolder passes it to module().
     */
    public static final AuthModule INSTANCE = new AuthModule();

    public AuthModule() {
        super(1);
    }

    // Registers the authentication singletons in the module's definitions.
    @Override
    public final Object invoke(Object moduleArg) {
        Module module = (Module) moduleArg;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        FirebaseAuthDefinition firebaseAuthDefinition = FirebaseAuthDefinition.INSTANCE;
        // makeOptions(false, false) keeps the module's own flags, and the holder builds the module
        // with both off, so this definition is lazy and may not override an existing one.
        Options firebaseAuthOptions = module.makeOptions(false, false);
        Qualifier firebaseAuthScope = module.getRootScope();
        // Every entry is bound to the module's own scope, read from module.getRootScope(), with the
        // same construction options.
        BeanDefinition firebaseAuthBean = new BeanDefinition<>(firebaseAuthScope, Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null, firebaseAuthDefinition, Kind.Single, CollectionsKt.emptyList(), firebaseAuthOptions, new Properties());
        // addDefinition puts the bean into the module's definition set. Because override is off, a
        // second unqualified FirebaseAuth bean in the same module would clash.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), firebaseAuthBean);
        DefaultServiceDefinition defaultServiceDefinition = DefaultServiceDefinition.INSTANCE;
        Options defaultServiceOptions = module.makeOptions(false, false);
        Qualifier defaultServiceScope = module.getRootScope();
        // DefaultServiceDefinition supplies the instance bound to CallbackManager; the bound type
        // comes from this line, not from the provider's name.
        BeanDefinition defaultServiceBean = new BeanDefinition<>(defaultServiceScope, Reflection.getOrCreateKotlinClass(CallbackManager.class), null, defaultServiceDefinition, Kind.Single, CollectionsKt.emptyList(), defaultServiceOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), defaultServiceBean);
        ContextHolderProvider contextHolderProvider = ContextHolderProvider.INSTANCE;
        Options contextHolderOptions = module.makeOptions(false, false);
        Qualifier contextHolderScope = module.getRootScope();
        // ContextHolder and AuthCredentialProvider both need the Android context, so resolving
        // either fails if Koin was started without one.
        BeanDefinition contextHolderBean = new BeanDefinition<>(contextHolderScope, Reflection.getOrCreateKotlinClass(ContextHolder.class), null, contextHolderProvider, Kind.Single, CollectionsKt.emptyList(), contextHolderOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), contextHolderBean);
        AuthCredentialProviderFactory authCredentialProviderFactory = AuthCredentialProviderFactory.INSTANCE;
        Options authCredentialOptions = module.makeOptions(false, false);
        Qualifier authCredentialScope = module.getRootScope();
        BeanDefinition authCredentialBean = new BeanDefinition<>(authCredentialScope, Reflection.getOrCreateKotlinClass(AuthCredentialProvider.class), null, authCredentialProviderFactory, Kind.Single, CollectionsKt.emptyList(), authCredentialOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), authCredentialBean);
        FacebookTokenProviderFactory facebookTokenProviderFactory = FacebookTokenProviderFactory.INSTANCE;
        Options facebookTokenOptions = module.makeOptions(false, false);
        Qualifier facebookTokenScope = module.getRootScope();
        // FacebookTokenProvider is registered last, but registration order does not affect lookup,
        // because singles are built only when first requested.
        BeanDefinition facebookTokenBean = new BeanDefinition<>(facebookTokenScope, Reflection.getOrCreateKotlinClass(FacebookTokenProvider.class), null, facebookTokenProviderFactory, Kind.Single, CollectionsKt.emptyList(), facebookTokenOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), facebookTokenBean);
        // The module body returns Unit; its only effect is the definitions added above.
        return Unit.INSTANCE;
    }
}
