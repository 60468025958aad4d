package app.di;

import cz.alrenex.a4e.model.api.FirebaseTokenApiDescription;
import cz.alrenex.a4e.model.repository.Auth0UserRepository;
import cz.alrenex.a4e.model.repository.JwtTokenDataSource;
import cz.alrenex.a4e.model.repository.TokenUserRepository;
import cz.alrenex.a4e.model.usecase.DeleteUserUseCase;
import cz.alrenex.a4e.model.usecase.GetDeleteAccountTypeUseCase;
import cz.alrenex.a4e.model.usecase.LogoutUseCase;

import d7.s8_2;

import login.LoginStrategy;

import retrofit2.Retrofit;

import java.util.List;

/**
 * Every block below follows the same steps. Take a factory, get options from module.a, build a
 * bean over module.a with the bound type, a qualifier or null, the factory and the number 1 or 2,
 * then add it to module.d.
 */
public final class AppModuleDeclarations extends sh.k_2 implements rh.l_2 {

    public static final AppModuleDeclarations INSTANCE = new AppModuleDeclarations();

    public AppModuleDeclarations() {
        super(1);
    }

    @Override
    public final Object invoke(Object moduleObject) {
        sj.a_2 module = (sj.a_2) moduleObject;
        s8_2.h(module, "$this$module");
        // read but not used
        sj.a_2 appModule = AppModules.appModule;
        UserViewModelDefinition loginStrategyFactory = UserViewModelDefinition.INSTANCE;
        oj.c_2 loginStrategyOptions = module.a(true, false);
        uj.b_2 loginStrategyScope = module.a;
        // This is the first bean passed 2 with options (true, false). The same pairing is used for
        // the logout, delete-user and delete-account-type use cases.
        oj.a_2 loginStrategyBean = new oj.a_2<>(loginStrategyScope, sh.u_2.a(LoginStrategy.class), null, loginStrategyFactory, 2, loginStrategyOptions);
        ci.x_2.b(module.d, loginStrategyBean);
        // Only the LoginStrategy bean is also passed to ci.x_2.H. All other beans are only added
        // to module.d.
        ci.x_2.H(loginStrategyBean);
        Auth0UserRepositoryDefinition auth0UserRepositoryFactory = Auth0UserRepositoryDefinition.instance;
        oj.c_2 auth0UserRepositoryOptions = module.a(false, false);
        uj.b_2 auth0UserRepositoryScope = module.a;
        oj.a_2 auth0UserRepositoryBean = new oj.a_2<>(auth0UserRepositoryScope, sh.u_2.a(Auth0UserRepository.class), null, auth0UserRepositoryFactory, 1, auth0UserRepositoryOptions);
        ci.x_2.b(module.d, auth0UserRepositoryBean);
        Auth0ConfigDefinition auth0ConfigFactory = Auth0ConfigDefinition.instance;
        oj.c_2 auth0ConfigOptions = module.a(false, false);
        uj.b_2 auth0ConfigScope = module.a;
        oj.a_2 auth0ConfigBean = new oj.a_2<>(auth0ConfigScope, sh.u_2.a(k2.a_2.class), null, auth0ConfigFactory, 1, auth0ConfigOptions);
        ci.x_2.b(module.d, auth0ConfigBean);
        TokenUserRepositoryProvider tokenUserRepositoryFactory = TokenUserRepositoryProvider.INSTANCE;
        oj.c_2 tokenUserRepositoryOptions = module.a(false, false);
        uj.b_2 tokenUserRepositoryScope = module.a;
        oj.a_2 tokenUserRepositoryBean = new oj.a_2<>(tokenUserRepositoryScope, sh.u_2.a(TokenUserRepository.class), null, tokenUserRepositoryFactory, 1, tokenUserRepositoryOptions);
        ci.x_2.b(module.d, tokenUserRepositoryBean);
        // Unlike the beans above, the client and Retrofit beans carry qualifiers taken from
        // NetworkQualifiers rather than null.
        uj.b_2 clientQualifier = NetworkQualifiers.clientQualifier;
        ConfigDefinition clientFactory = ConfigDefinition.INSTANCE;
        oj.c_2 clientOptions = module.a(false, false);
        uj.b_2 clientScope = module.a;
        oj.a_2 clientBean = new oj.a_2<>(clientScope, sh.u_2.a(ki.y_2.class), clientQualifier, clientFactory, 1, clientOptions);
        ci.x_2.b(module.d, clientBean);
        uj.b_2 retrofitQualifier = NetworkQualifiers.retrofitQualifier;
        // RetrofitProvider is constructed anew on every run of invoke. Every other factory here is
        // a shared static instance.
        RetrofitProvider retrofitFactory = new RetrofitProvider();
        oj.c_2 retrofitOptions = module.a(false, false);
        uj.b_2 retrofitScope = module.a;
        oj.a_2 retrofitBean = new oj.a_2<>(retrofitScope, sh.u_2.a(Retrofit.class), retrofitQualifier, retrofitFactory, 1, retrofitOptions);
        ci.x_2.b(module.d, retrofitBean);
        FirebaseTokenApiProvider firebaseTokenApiFactory = FirebaseTokenApiProvider.INSTANCE;
        oj.c_2 firebaseTokenApiOptions = module.a(false, false);
        uj.b_2 firebaseTokenApiScope = module.a;
        oj.a_2 firebaseTokenApiBean = new oj.a_2<>(firebaseTokenApiScope, sh.u_2.a(FirebaseTokenApiDescription.class), null, firebaseTokenApiFactory, 1, firebaseTokenApiOptions);
        ci.x_2.b(module.d, firebaseTokenApiBean);
        RemoteJwtTokenDataSourceProvider jwtTokenDataSourceFactory = RemoteJwtTokenDataSourceProvider.INSTANCE;
        oj.c_2 jwtTokenDataSourceOptions = module.a(false, false);
        uj.b_2 jwtTokenDataSourceScope = module.a;
        oj.a_2 jwtTokenDataSourceBean = new oj.a_2<>(jwtTokenDataSourceScope, sh.u_2.a(JwtTokenDataSource.class), null, jwtTokenDataSourceFactory, 1, jwtTokenDataSourceOptions);
        ci.x_2.b(module.d, jwtTokenDataSourceBean);
        Auth0LogoutUseCaseProvider logoutUseCaseFactory = Auth0LogoutUseCaseProvider.INSTANCE;
        oj.c_2 logoutUseCaseOptions = module.a(true, false);
        uj.b_2 logoutUseCaseScope = module.a;
        oj.a_2 logoutUseCaseBean = new oj.a_2<>(logoutUseCaseScope, sh.u_2.a(LogoutUseCase.class), null, logoutUseCaseFactory, 2, logoutUseCaseOptions);
        ci.x_2.b(module.d, logoutUseCaseBean);
        Auth0DeleteUserUseCaseProvider deleteUserUseCaseFactory = Auth0DeleteUserUseCaseProvider.INSTANCE;
        oj.c_2 deleteUserUseCaseOptions = module.a(true, false);
        uj.b_2 deleteUserUseCaseScope = module.a;
        oj.a_2 deleteUserUseCaseBean = new oj.a_2<>(deleteUserUseCaseScope, sh.u_2.a(DeleteUserUseCase.class), null, deleteUserUseCaseFactory, 2, deleteUserUseCaseOptions);
        ci.x_2.b(module.d, deleteUserUseCaseBean);
        NavigateToAccountTypeUseCaseProvider deleteAccountTypeFactory = NavigateToAccountTypeUseCaseProvider.INSTANCE;
        oj.c_2 deleteAccountTypeOptions = module.a(true, false);
        uj.b_2 deleteAccountTypeScope = module.a;
        oj.a_2 deleteAccountTypeBean = new oj.a_2<>(deleteAccountTypeScope, sh.u_2.a(GetDeleteAccountTypeUseCase.class), null, deleteAccountTypeFactory, 2, deleteAccountTypeOptions);
        ci.x_2.b(module.d, deleteAccountTypeBean);
        // The main and more menu beans both bind List. Only their ConfigKey qualifiers tell the
        // two registrations apart, so each qualifier must stay distinct.
        uj.a_2 mainMenuQualifier = e7.c_2.i(ConfigKey.MAIN_MENU);
        MainMenuItemsDefinition mainMenuFactory = MainMenuItemsDefinition.INSTANCE;
        oj.c_2 mainMenuOptions = module.a(true, false);
        uj.b_2 mainMenuScope = module.a;
        // The menu and map type beans pass 1 with options (true, false). The other beans passing 1
        // use (false, false).
        oj.a_2 mainMenuBean = new oj.a_2<>(mainMenuScope, sh.u_2.a(List.class), mainMenuQualifier, mainMenuFactory, 1, mainMenuOptions);
        ci.x_2.b(module.d, mainMenuBean);
        uj.a_2 moreMenuQualifier = e7.c_2.i(ConfigKey.MORE_MENU);
        MoreMenuItemsDefinition moreMenuFactory = MoreMenuItemsDefinition.INSTANCE;
        oj.c_2 moreMenuOptions = module.a(true, false);
        uj.b_2 moreMenuScope = module.a;
        oj.a_2 moreMenuBean = new oj.a_2<>(moreMenuScope, sh.u_2.a(List.class), moreMenuQualifier, moreMenuFactory, 1, moreMenuOptions);
        ci.x_2.b(module.d, moreMenuBean);
        uj.a_2 mapTypeQualifier = e7.c_2.i(ConfigKey.MAP_TYPE);
        MapTypeDefinition mapTypeFactory = MapTypeDefinition.INSTANCE;
        oj.c_2 mapTypeOptions = module.a(true, false);
        uj.b_2 mapTypeScope = module.a;
        // This binding is qualified by MAP_TYPE, and its factory always yields the SATELLITE
        // constant.
        oj.a_2 mapTypeBean = new oj.a_2<>(mapTypeScope, sh.u_2.a(gd.a_2.class), mapTypeQualifier, mapTypeFactory, 1, mapTypeOptions);
        ci.x_2.b(module.d, mapTypeBean);
        // The module is changed only through the add calls above. The returned value is the shared
        // eh.o_2.a.
        return eh.o_2.a;
    }
}
