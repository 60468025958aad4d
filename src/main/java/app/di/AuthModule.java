package app.di;

import com.google.firebase.auth.FirebaseAuth;

import context.ContextHolder;

import cz.alrenex.a4e.model.api.AuthCredentialProvider;
import cz.alrenex.a4e.model.api.FacebookTokenProvider;

import d7.s8_2;
import rh.l_2;
import service.DefaultService;
import sh.k_2;
import sh.u_2;

/**
 * Declares the authentication-related definitions: FirebaseAuth, DefaultService, ContextHolder,
 * AuthCredentialProvider and FacebookTokenProvider.
 */
public final class AuthModule extends k_2 implements l_2 {

    public static final AuthModule INSTANCE = new AuthModule();

    public AuthModule() {
        super(1);
    }

    // Registers the authentication singletons in the module's definitions.
    @Override
    public final Object invoke(Object moduleArg) {
        sj.a_2 module = (sj.a_2) moduleArg;
        s8_2.h(module, "$this$module");
        FirebaseAuthDefinition firebaseAuthDefinition = FirebaseAuthDefinition.instance;
        oj.c_2 firebaseAuthOptions = module.a(false, false);
        uj.b_2 firebaseAuthScope = module.a;
        // Every entry is bound to the module's own scope, read from module.a, with the same
        // construction options.
        oj.a_2 firebaseAuthBean = new oj.a_2<>(firebaseAuthScope, u_2.a(FirebaseAuth.class), null, firebaseAuthDefinition, 1, firebaseAuthOptions);
        ci.x_2.b(module.d, firebaseAuthBean);
        DefaultServiceDefinition defaultServiceDefinition = DefaultServiceDefinition.instance;
        oj.c_2 defaultServiceOptions = module.a(false, false);
        uj.b_2 defaultServiceScope = module.a;
        oj.a_2 defaultServiceBean = new oj.a_2<>(defaultServiceScope, u_2.a(DefaultService.class), null, defaultServiceDefinition, 1, defaultServiceOptions);
        ci.x_2.b(module.d, defaultServiceBean);
        // ContextHolder and AuthCredentialProvider are both declared in this module, next to the
        // providers that build them.
        ContextHolderProvider contextHolderProvider = ContextHolderProvider.INSTANCE;
        oj.c_2 contextHolderOptions = module.a(false, false);
        uj.b_2 contextHolderScope = module.a;
        oj.a_2 contextHolderBean = new oj.a_2<>(contextHolderScope, u_2.a(ContextHolder.class), null, contextHolderProvider, 1, contextHolderOptions);
        ci.x_2.b(module.d, contextHolderBean);
        AuthCredentialProviderFactory authCredentialProviderFactory = AuthCredentialProviderFactory.INSTANCE;
        oj.c_2 authCredentialOptions = module.a(false, false);
        uj.b_2 authCredentialScope = module.a;
        oj.a_2 authCredentialBean = new oj.a_2<>(authCredentialScope, u_2.a(AuthCredentialProvider.class), null, authCredentialProviderFactory, 1, authCredentialOptions);
        ci.x_2.b(module.d, authCredentialBean);
        FacebookTokenProviderFactory facebookTokenProviderFactory = FacebookTokenProviderFactory.INSTANCE;
        oj.c_2 facebookTokenOptions = module.a(false, false);
        uj.b_2 facebookTokenScope = module.a;
        oj.a_2 facebookTokenBean = new oj.a_2<>(facebookTokenScope, u_2.a(FacebookTokenProvider.class), null, facebookTokenProviderFactory, 1, facebookTokenOptions);
        ci.x_2.b(module.d, facebookTokenBean);
        // Returns the shared unit-like constant, since the definitions were added to the module as
        // a side effect.
        return eh.o_2.a;
    }
}
