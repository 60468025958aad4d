/*
 * Registers the app's Koin definitions into the module passed to invoke. These cover the login
 * strategy, the Auth0 repository and client, the token user repository, a qualified OkHttpClient
 * and Retrofit pair, the Firebase token API and the JWT token data source. Three account use
 * cases, two named navigation lists and the map type holder follow. Nothing is built here: each
 * block stores a factory function that Koin calls later, when the bound type is requested.
 * AppModules hands INSTANCE to Koin's module builder, which runs invoke once to fill the module.
 * Beans bound to the same type are told apart only by their qualifiers.
 */
package app.di;

import cz.alrenex.a4e.model.api.FirebaseTokenApiDescription;
import cz.alrenex.a4e.model.repository.Auth0UserRepository;
import cz.alrenex.a4e.model.repository.JwtTokenDataSource;
import cz.alrenex.a4e.model.repository.TokenUserRepository;
import cz.alrenex.a4e.model.usecase.DeleteUserUseCase;
import cz.alrenex.a4e.model.usecase.GetDeleteAccountTypeUseCase;
import cz.alrenex.a4e.model.usecase.LogoutUseCase;

import kotlin.jvm.internal.Intrinsics;

import login.LoginStrategy;

import retrofit2.Retrofit;

import java.util.List;

import maptype.MapTypeHolder;
import com.auth0.android.Auth0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

/**
 * Every block below follows the same steps. Take a factory, get options from module.makeOptions,
 * build a bean over module.getRootScope() with the bound type, a qualifier or null, the factory and
 * Kind.Single or Kind.Factory, then add it to module.getDefinitions().
 */
public final class AppModuleDeclarations extends Lambda implements Function1 {

    /**
     * One shared function object; it has no fields, so the same instance can be passed wherever
     * the module is built.
     */
    public static final AppModuleDeclarations INSTANCE = new AppModuleDeclarations();

    public AppModuleDeclarations() {
        // Arity one matches invoke, which takes the module being filled as its single argument.
        super(1);
    }

    @Override
    public final Object invoke(Object moduleObject) {
        // A non-Module argument fails this cast with ClassCastException, and a null one fails the
        // check below, both before any definition is added.
        Module module = (Module) moduleObject;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The factory is a shared singleton function; Koin calls it each time a LoginStrategy is
        // requested, because this bean is a factory rather than a single.
        UserViewModelDefinition loginStrategyFactory = UserViewModelDefinition.INSTANCE;
        Options loginStrategyOptions = module.makeOptions(true, false);
        // Every bean in this module is registered against the module's root scope, so all of them
        // resolve from that scope without opening a child scope.
        Qualifier loginStrategyScope = module.getRootScope();
        // This is the first bean passed Kind.Factory with options (true, false). The same pairing
        // is used for the logout, delete-user and delete-account-type use cases.
        BeanDefinition loginStrategyBean = new BeanDefinition<>(loginStrategyScope, Reflection.getOrCreateKotlinClass(LoginStrategy.class), null, loginStrategyFactory, Kind.Factory, CollectionsKt.emptyList(), loginStrategyOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), loginStrategyBean);
        // Only the LoginStrategy bean is also passed to ModuleExtKt.setIsViewModel. All other beans
        // are only added to module.getDefinitions().
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(loginStrategyBean);
        // Kind.Single means Koin builds one Auth0UserRepository on first request and returns that
        // same object afterwards; the LoginStrategy factory looks it up by this unqualified type.
        Auth0UserRepositoryDefinition auth0UserRepositoryFactory = Auth0UserRepositoryDefinition.INSTANCE;
        Options auth0UserRepositoryOptions = module.makeOptions(false, false);
        Qualifier auth0UserRepositoryScope = module.getRootScope();
        BeanDefinition auth0UserRepositoryBean = new BeanDefinition<>(auth0UserRepositoryScope, Reflection.getOrCreateKotlinClass(Auth0UserRepository.class), null, auth0UserRepositoryFactory, Kind.Single, CollectionsKt.emptyList(), auth0UserRepositoryOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), auth0UserRepositoryBean);
        // Bound to the Auth0 client class with no qualifier, so any lookup of Auth0 by type alone
        // resolves to this bean.
        Auth0ConfigDefinition auth0ConfigFactory = Auth0ConfigDefinition.INSTANCE;
        Options auth0ConfigOptions = module.makeOptions(false, false);
        Qualifier auth0ConfigScope = module.getRootScope();
        BeanDefinition auth0ConfigBean = new BeanDefinition<>(auth0ConfigScope, Reflection.getOrCreateKotlinClass(Auth0.class), null, auth0ConfigFactory, Kind.Single, CollectionsKt.emptyList(), auth0ConfigOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), auth0ConfigBean);
        // The token user repository is a single bean like the Auth0 beans, so its one instance is
        // shared by every consumer.
        TokenUserRepositoryProvider tokenUserRepositoryFactory = TokenUserRepositoryProvider.INSTANCE;
        Options tokenUserRepositoryOptions = module.makeOptions(false, false);
        Qualifier tokenUserRepositoryScope = module.getRootScope();
        BeanDefinition tokenUserRepositoryBean = new BeanDefinition<>(tokenUserRepositoryScope, Reflection.getOrCreateKotlinClass(TokenUserRepository.class), null, tokenUserRepositoryFactory, Kind.Single, CollectionsKt.emptyList(), tokenUserRepositoryOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), tokenUserRepositoryBean);
        // The OkHttpClient is registered under a qualifier read from FacebookModule, so a lookup
        // must pass that same qualifier; a plain by-type lookup does not reach this bean.
        StringQualifier clientQualifier = FacebookModule.firebaseTokenOkHttpQualifier;
        ConfigDefinition clientFactory = ConfigDefinition.INSTANCE;
        Options clientOptions = module.makeOptions(false, false);
        Qualifier clientScope = module.getRootScope();
        BeanDefinition clientBean = new BeanDefinition<>(clientScope, Reflection.getOrCreateKotlinClass(OkHttpClient.class), clientQualifier, clientFactory, Kind.Single, CollectionsKt.emptyList(), clientOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), clientBean);
        // The Retrofit bean also uses a qualifier from FacebookModule. Its factory is a fresh
        // RetrofitProvider object, while every other block here reuses a shared INSTANCE.
        StringQualifier retrofitQualifier = FacebookModule.firebaseTokenRetrofitQualifier;
        RetrofitProvider retrofitFactory = new RetrofitProvider();
        Options retrofitOptions = module.makeOptions(false, false);
        Qualifier retrofitScope = module.getRootScope();
        BeanDefinition retrofitBean = new BeanDefinition<>(retrofitScope, Reflection.getOrCreateKotlinClass(Retrofit.class), retrofitQualifier, retrofitFactory, Kind.Single, CollectionsKt.emptyList(), retrofitOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), retrofitBean);
        // The Firebase token API description is unqualified, so consumers fetch it by type alone.
        FirebaseTokenApiProvider firebaseTokenApiFactory = FirebaseTokenApiProvider.INSTANCE;
        Options firebaseTokenApiOptions = module.makeOptions(false, false);
        Qualifier firebaseTokenApiScope = module.getRootScope();
        BeanDefinition firebaseTokenApiBean = new BeanDefinition<>(firebaseTokenApiScope, Reflection.getOrCreateKotlinClass(FirebaseTokenApiDescription.class), null, firebaseTokenApiFactory, Kind.Single, CollectionsKt.emptyList(), firebaseTokenApiOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), firebaseTokenApiBean);
        // The JWT token data source is bound to the JwtTokenDataSource interface, so callers see
        // only that type, not the class the provider builds.
        RemoteJwtTokenDataSourceProvider jwtTokenDataSourceFactory = RemoteJwtTokenDataSourceProvider.INSTANCE;
        Options jwtTokenDataSourceOptions = module.makeOptions(false, false);
        Qualifier jwtTokenDataSourceScope = module.getRootScope();
        BeanDefinition jwtTokenDataSourceBean = new BeanDefinition<>(jwtTokenDataSourceScope, Reflection.getOrCreateKotlinClass(JwtTokenDataSource.class), null, jwtTokenDataSourceFactory, Kind.Single, CollectionsKt.emptyList(), jwtTokenDataSourceOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), jwtTokenDataSourceBean);
        // The logout use case is a factory bean, so each request builds a new instance through
        // Auth0LogoutUseCaseProvider.
        Auth0LogoutUseCaseProvider logoutUseCaseFactory = Auth0LogoutUseCaseProvider.INSTANCE;
        Options logoutUseCaseOptions = module.makeOptions(true, false);
        Qualifier logoutUseCaseScope = module.getRootScope();
        BeanDefinition logoutUseCaseBean = new BeanDefinition<>(logoutUseCaseScope, Reflection.getOrCreateKotlinClass(LogoutUseCase.class), null, logoutUseCaseFactory, Kind.Factory, CollectionsKt.emptyList(), logoutUseCaseOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), logoutUseCaseBean);
        // Like logout, the delete-user use case is rebuilt on each request.
        Auth0DeleteUserUseCaseProvider deleteUserUseCaseFactory = Auth0DeleteUserUseCaseProvider.INSTANCE;
        Options deleteUserUseCaseOptions = module.makeOptions(true, false);
        Qualifier deleteUserUseCaseScope = module.getRootScope();
        BeanDefinition deleteUserUseCaseBean = new BeanDefinition<>(deleteUserUseCaseScope, Reflection.getOrCreateKotlinClass(DeleteUserUseCase.class), null, deleteUserUseCaseFactory, Kind.Factory, CollectionsKt.emptyList(), deleteUserUseCaseOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), deleteUserUseCaseBean);
        // NavigateToAccountTypeUseCaseProvider supplies the GetDeleteAccountTypeUseCase binding; a
        // new instance is built on each request.
        NavigateToAccountTypeUseCaseProvider deleteAccountTypeFactory = NavigateToAccountTypeUseCaseProvider.INSTANCE;
        Options deleteAccountTypeOptions = module.makeOptions(true, false);
        Qualifier deleteAccountTypeScope = module.getRootScope();
        BeanDefinition deleteAccountTypeBean = new BeanDefinition<>(deleteAccountTypeScope, Reflection.getOrCreateKotlinClass(GetDeleteAccountTypeUseCase.class), null, deleteAccountTypeFactory, Kind.Factory, CollectionsKt.emptyList(), deleteAccountTypeOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), deleteAccountTypeBean);
        // The main and more menus are both bound to the raw List class, so the ConfigKey qualifier
        // is the only thing that tells them apart; each lookup must name its key.
        Qualifier mainMenuQualifier = QualifierKt.named(ConfigKey.MAIN_MENU);
        MainNavigationItemsDef mainMenuFactory = MainNavigationItemsDef.INSTANCE;
        Options mainMenuOptions = module.makeOptions(true, false);
        Qualifier mainMenuScope = module.getRootScope();
        // The menu and map type beans pass Kind.Single with options (true, false). The other beans
        // passing Kind.Single use (false, false).
        BeanDefinition mainMenuBean = new BeanDefinition<>(mainMenuScope, Reflection.getOrCreateKotlinClass(List.class), mainMenuQualifier, mainMenuFactory, Kind.Single, CollectionsKt.emptyList(), mainMenuOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), mainMenuBean);
        // Same binding as the main menu, but under the MORE_MENU key, with FullNavigationItemsDef
        // as its factory.
        Qualifier moreMenuQualifier = QualifierKt.named(ConfigKey.MORE_MENU);
        FullNavigationItemsDef moreMenuFactory = FullNavigationItemsDef.INSTANCE;
        Options moreMenuOptions = module.makeOptions(true, false);
        Qualifier moreMenuScope = module.getRootScope();
        BeanDefinition moreMenuBean = new BeanDefinition<>(moreMenuScope, Reflection.getOrCreateKotlinClass(List.class), moreMenuQualifier, moreMenuFactory, Kind.Single, CollectionsKt.emptyList(), moreMenuOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), moreMenuBean);
        // The map type holder is also looked up by name, under ConfigKey.MAP_TYPE.
        Qualifier mapTypeQualifier = QualifierKt.named(ConfigKey.MAP_TYPE);
        MapTypeDefinition mapTypeFactory = MapTypeDefinition.INSTANCE;
        Options mapTypeOptions = module.makeOptions(true, false);
        Qualifier mapTypeScope = module.getRootScope();
        BeanDefinition mapTypeBean = new BeanDefinition<>(mapTypeScope, Reflection.getOrCreateKotlinClass(MapTypeHolder.class), mapTypeQualifier, mapTypeFactory, Kind.Single, CollectionsKt.emptyList(), mapTypeOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), mapTypeBean);
        // The module is changed only through the add calls above. The returned value is the shared
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
