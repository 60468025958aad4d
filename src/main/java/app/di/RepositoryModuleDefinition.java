/*
 * Registers thirty root-scope bindings in the repository Koin module, each keyed by the type
 * callers request rather than by the class the definition returns. Twenty-two are Kind.Single,
 * including the content repositories, UserRepository and AnonymousUserDataMerger, and are kept
 * once built. The three use cases and five detail repositories are Kind.Factory and are rebuilt on
 * each lookup. Nothing is created here: each definition runs later, when a class or another
 * definition asks the scope for its type. That is how the use cases and view models reach the user
 * and settings repositories.
 */
package app.di;

import cz.alrenex.a4e.model.repository.AnonymousUserDataMerger;
import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.DaysRepository;
import cz.alrenex.a4e.model.repository.GroupsRepository;
import cz.alrenex.a4e.model.repository.HighlightsRepository;
import cz.alrenex.a4e.model.repository.InfoCategoriesRepository;
import cz.alrenex.a4e.model.repository.InfoDetailRepository;
import cz.alrenex.a4e.model.repository.LanguagesRepository;
import cz.alrenex.a4e.model.repository.LocationRepository;
import cz.alrenex.a4e.model.repository.NewsDetailRepository;
import cz.alrenex.a4e.model.repository.NewsRepository;
import cz.alrenex.a4e.model.repository.PartnersRepository;
import cz.alrenex.a4e.model.repository.LorbeLorRepository;
import cz.alrenex.a4e.model.repository.PerformersRepository;
import cz.alrenex.a4e.model.repository.PlanRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.ScheduleRepository;
import cz.alrenex.a4e.model.repository.SearchInfoRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.SessionDetailRepository;
import cz.alrenex.a4e.model.repository.SessionsRepository;
import cz.alrenex.a4e.model.repository.SettingsRepository;
import cz.alrenex.a4e.model.repository.TagsRepository;
import cz.alrenex.a4e.model.repository.UserRepository;
import cz.alrenex.a4e.model.repository.VenueCategoriesRepository;
import cz.alrenex.a4e.model.repository.VenueDetailRepository;
import cz.alrenex.a4e.model.repository.VenuesRepository;
import cz.alrenex.a4e.model.usecase.DeleteUserUseCase;
import cz.alrenex.a4e.model.usecase.GetDeleteAccountTypeUseCase;
import cz.alrenex.a4e.model.usecase.LogoutUseCase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

/**
 * Arity-one lambda run by module() with the new Module as its receiver; RepositoryModule keeps the
 * resulting module.
 */
public final class RepositoryModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * Sole instance, passed to module() when RepositoryModule initialises; it has no fields, so
     * one instance serves every call.
     */
    public static final RepositoryModuleDefinition INSTANCE = new RepositoryModuleDefinition();

    public RepositoryModuleDefinition() {
        super(1);
    }

    /**
     * Returns Unit after adding thirty beans. It reads only the root scope, fresh options and the
     * definition set from the module, and resolves no dependency itself.
     */
    @Override
    public final Unit invoke(Module $this$module) {
        // Throws before any bean is added if Koin passes a null module.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Every block below follows the same steps: take the definition singleton, ask for
        // options, read the module scope, build the bean, add it to getDefinitions(). Keep these
        // steps when adding a binding.
        ChosenLanguageRepositoryProvider definition = ChosenLanguageRepositoryProvider.INSTANCE;
        // Both flags are false here, and RepositoryModule also builds the module with false, so no
        // bean is created at start, and a second bean with the same type and qualifier is refused
        // rather than replacing this one.
        Options options = $this$module.makeOptions(false, false);
        // getRootScope supplies the root scope qualifier, so these beans are resolved from the
        // root scope rather than from a named child scope.
        Qualifier scope = $this$module.getRootScope();
        // Kind.Single with a null qualifier, so ChosenLanguageRepository is found by its type
        // alone.
        BeanDefinition bean = new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, definition, Kind.Single, CollectionsKt.emptyList(), options, new Properties());
        // Each block uses only its own locals, so moving a block changes only the order in which
        // beans are added to getDefinitions().
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean);
        LanguagesRepositoryDefinition definition2 = LanguagesRepositoryDefinition.INSTANCE;
        Options options2 = $this$module.makeOptions(false, false);
        Qualifier scope2 = $this$module.getRootScope();
        // The empty list is the bean's secondary types, so this bean is not returned for a lookup
        // of any supertype, even one the returned object implements.
        BeanDefinition bean2 = new BeanDefinition<>(scope2, Reflection.getOrCreateKotlinClass(LanguagesRepository.class), null, definition2, Kind.Single, CollectionsKt.emptyList(), options2, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean2);
        PerformersRepositoryDefinition definition3 = PerformersRepositoryDefinition.INSTANCE;
        Options options3 = $this$module.makeOptions(false, false);
        Qualifier scope3 = $this$module.getRootScope();
        BeanDefinition bean3 = new BeanDefinition<>(scope3, Reflection.getOrCreateKotlinClass(PerformersRepository.class), null, definition3, Kind.Single, CollectionsKt.emptyList(), options3, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean3);
        SessionsRepositoryDefinition definition4 = SessionsRepositoryDefinition.INSTANCE;
        Options options4 = $this$module.makeOptions(false, false);
        Qualifier scope4 = $this$module.getRootScope();
        // Callers resolve SessionsRepository with a null qualifier, so adding a qualifier to this
        // bean would make every such lookup throw until each caller passes the same qualifier.
        BeanDefinition bean4 = new BeanDefinition<>(scope4, Reflection.getOrCreateKotlinClass(SessionsRepository.class), null, definition4, Kind.Single, CollectionsKt.emptyList(), options4, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean4);
        // Properties is a fresh empty object for each bean, so no bean shares property state with
        // another.
        SessionDataProviderDefinition definition5 = SessionDataProviderDefinition.INSTANCE;
        Options options5 = $this$module.makeOptions(false, false);
        Qualifier scope5 = $this$module.getRootScope();
        BeanDefinition bean5 = new BeanDefinition<>(scope5, Reflection.getOrCreateKotlinClass(SessionDataProvider.class), null, definition5, Kind.Single, CollectionsKt.emptyList(), options5, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean5);
        // VenuesRepository is registered before PlanRepository, yet VenuesViewModelDefinition can
        // use both, because those lookups happen when the provider is requested, not when this
        // method runs.
        VenuesRepositoryDefinition definition6 = VenuesRepositoryDefinition.INSTANCE;
        Options options6 = $this$module.makeOptions(false, false);
        Qualifier scope6 = $this$module.getRootScope();
        BeanDefinition bean6 = new BeanDefinition<>(scope6, Reflection.getOrCreateKotlinClass(VenuesRepository.class), null, definition6, Kind.Single, CollectionsKt.emptyList(), options6, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean6);
        VenueCategoriesRepositoryDefinition definition7 = VenueCategoriesRepositoryDefinition.INSTANCE;
        Options options7 = $this$module.makeOptions(false, false);
        Qualifier scope7 = $this$module.getRootScope();
        BeanDefinition bean7 = new BeanDefinition<>(scope7, Reflection.getOrCreateKotlinClass(VenueCategoriesRepository.class), null, definition7, Kind.Single, CollectionsKt.emptyList(), options7, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean7);
        // A single's definition runs on its first request, not here; until then
        // DaysRepositoryDefinition and its dependencies are never called.
        DaysRepositoryDefinition definition8 = DaysRepositoryDefinition.INSTANCE;
        Options options8 = $this$module.makeOptions(false, false);
        Qualifier scope8 = $this$module.getRootScope();
        BeanDefinition bean8 = new BeanDefinition<>(scope8, Reflection.getOrCreateKotlinClass(DaysRepository.class), null, definition8, Kind.Single, CollectionsKt.emptyList(), options8, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean8);
        GroupsRepositoryDefinition definition9 = GroupsRepositoryDefinition.INSTANCE;
        Options options9 = $this$module.makeOptions(false, false);
        Qualifier scope9 = $this$module.getRootScope();
        // makeOptions is called again for every block, so each bean holds its own Options object.
        BeanDefinition bean9 = new BeanDefinition<>(scope9, Reflection.getOrCreateKotlinClass(GroupsRepository.class), null, definition9, Kind.Single, CollectionsKt.emptyList(), options9, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean9);
        NewsRepositoryDefinition definition10 = NewsRepositoryDefinition.INSTANCE;
        Options options10 = $this$module.makeOptions(false, false);
        Qualifier scope10 = $this$module.getRootScope();
        BeanDefinition bean10 = new BeanDefinition<>(scope10, Reflection.getOrCreateKotlinClass(NewsRepository.class), null, definition10, Kind.Single, CollectionsKt.emptyList(), options10, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean10);
        InfoCategoriesRepositoryDefinition definition11 = InfoCategoriesRepositoryDefinition.INSTANCE;
        Options options11 = $this$module.makeOptions(false, false);
        Qualifier scope11 = $this$module.getRootScope();
        // InfoCategoriesRepository stays single, while InfoDetailRepository further down is a
        // factory, so a detail object is never cached next to it.
        BeanDefinition bean11 = new BeanDefinition<>(scope11, Reflection.getOrCreateKotlinClass(InfoCategoriesRepository.class), null, definition11, Kind.Single, CollectionsKt.emptyList(), options11, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean11);
        SearchInfoRepositoryDefinition definition12 = SearchInfoRepositoryDefinition.INSTANCE;
        Options options12 = $this$module.makeOptions(false, false);
        Qualifier scope12 = $this$module.getRootScope();
        BeanDefinition bean12 = new BeanDefinition<>(scope12, Reflection.getOrCreateKotlinClass(SearchInfoRepository.class), null, definition12, Kind.Single, CollectionsKt.emptyList(), options12, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean12);
        // Whatever UserRepositoryDefinition returns is the one object passed to LoginViewModel, to
        // DefaultDeleteUserUseCase and into Auth0UserRepositoryImpl, because all three look up
        // this binding.
        UserRepositoryDefinition definition13 = UserRepositoryDefinition.INSTANCE;
        Options options13 = $this$module.makeOptions(false, false);
        Qualifier scope13 = $this$module.getRootScope();
        // UserRepository stays Kind.Single. The login, delete-user and Auth0 definitions all
        // resolve it by this type.
        BeanDefinition bean13 = new BeanDefinition<>(scope13, Reflection.getOrCreateKotlinClass(UserRepository.class), null, definition13, Kind.Single, CollectionsKt.emptyList(), options13, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean13);
        // LogoutUseCase is the first factory: each lookup gets a new object that the scope does
        // not keep.
        LogoutUseCaseDefinition definition14 = LogoutUseCaseDefinition.INSTANCE;
        Options options14 = $this$module.makeOptions(false, false);
        Qualifier scope14 = $this$module.getRootScope();
        // The three use cases from here on are Kind.Factory, so each lookup runs its
        // definition again.
        BeanDefinition bean14 = new BeanDefinition<>(scope14, Reflection.getOrCreateKotlinClass(LogoutUseCase.class), null, definition14, Kind.Factory, CollectionsKt.emptyList(), options14, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean14);
        DeleteUserUseCaseDefinition definition15 = DeleteUserUseCaseDefinition.INSTANCE;
        Options options15 = $this$module.makeOptions(false, false);
        Qualifier scope15 = $this$module.getRootScope();
        // DeleteUserUseCaseDefinition resolves the Kind.Single UserRepository on every call, so
        // each new use case shares that repository.
        BeanDefinition bean15 = new BeanDefinition<>(scope15, Reflection.getOrCreateKotlinClass(DeleteUserUseCase.class), null, definition15, Kind.Factory, CollectionsKt.emptyList(), options15, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean15);
        // A lookup of BaseGetDeleteAccountTypeUseCase by its own class finds nothing, because this
        // bean is keyed only by GetDeleteAccountTypeUseCase.
        GetDeleteAccountTypeUseCaseDefinition definition16 = GetDeleteAccountTypeUseCaseDefinition.INSTANCE;
        Options options16 = $this$module.makeOptions(false, false);
        Qualifier scope16 = $this$module.getRootScope();
        BeanDefinition bean16 = new BeanDefinition<>(scope16, Reflection.getOrCreateKotlinClass(GetDeleteAccountTypeUseCase.class), null, definition16, Kind.Factory, CollectionsKt.emptyList(), options16, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean16);
        // The merger is keyed only by AnonymousUserDataMerger with no qualifier, so callers must
        // ask for exactly that type.
        AnonymousUserDataMergerProvider definition17 = AnonymousUserDataMergerProvider.INSTANCE;
        Options options17 = $this$module.makeOptions(false, false);
        Qualifier scope17 = $this$module.getRootScope();
        // Back to Kind.Single: the merger is shared in the same way as the repositories.
        BeanDefinition bean17 = new BeanDefinition<>(scope17, Reflection.getOrCreateKotlinClass(AnonymousUserDataMerger.class), null, definition17, Kind.Single, CollectionsKt.emptyList(), options17, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean17);
        // ProgramRepository, ScheduleRepository and SettingsRepository come from provider objects,
        // but they are registered exactly like the definition-backed singles above; only Kind sets
        // their lifetime, and the names of the definition objects play no part.
        ProgramRepositoryProvider definition18 = ProgramRepositoryProvider.INSTANCE;
        Options options18 = $this$module.makeOptions(false, false);
        Qualifier scope18 = $this$module.getRootScope();
        // Both ProgramRepository and ScheduleRepository are single, so any two classes that look
        // up either type work on the same object.
        BeanDefinition bean18 = new BeanDefinition<>(scope18, Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, definition18, Kind.Single, CollectionsKt.emptyList(), options18, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean18);
        ScheduleRepositoryProvider definition19 = ScheduleRepositoryProvider.INSTANCE;
        Options options19 = $this$module.makeOptions(false, false);
        Qualifier scope19 = $this$module.getRootScope();
        BeanDefinition bean19 = new BeanDefinition<>(scope19, Reflection.getOrCreateKotlinClass(ScheduleRepository.class), null, definition19, Kind.Single, CollectionsKt.emptyList(), options19, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean19);
        SettingsRepositoryProvider definition20 = SettingsRepositoryProvider.INSTANCE;
        Options options20 = $this$module.makeOptions(false, false);
        Qualifier scope20 = $this$module.getRootScope();
        // SettingsRepository is Kind.Single. SettingsSingleDefinition and
        // SettingsViewModelDefinition both resolve it, so they share one object.
        BeanDefinition bean20 = new BeanDefinition<>(scope20, Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, definition20, Kind.Single, CollectionsKt.emptyList(), options20, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean20);
        LorbeLorRepositoryProvider definition21 = LorbeLorRepositoryProvider.INSTANCE;
        Options options21 = $this$module.makeOptions(false, false);
        Qualifier scope21 = $this$module.getRootScope();
        // The detail repositories, from LorbeLorRepository through InfoDetailRepository,
        // are Kind.Factory: a new object per lookup, unlike the list repositories.
        BeanDefinition bean21 = new BeanDefinition<>(scope21, Reflection.getOrCreateKotlinClass(LorbeLorRepository.class), null, definition21, Kind.Factory, CollectionsKt.emptyList(), options21, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean21);
        // A factory result is not cached, so two callers that each look up SessionDetailRepository
        // hold two unrelated objects.
        SessionDetailDefinition definition22 = SessionDetailDefinition.INSTANCE;
        Options options22 = $this$module.makeOptions(false, false);
        Qualifier scope22 = $this$module.getRootScope();
        BeanDefinition bean22 = new BeanDefinition<>(scope22, Reflection.getOrCreateKotlinClass(SessionDetailRepository.class), null, definition22, Kind.Factory, CollectionsKt.emptyList(), options22, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean22);
        // Changing VenueDetailRepository or NewsDetailRepository to Kind.Single would make every
        // caller share one detail object.
        VenueDetailDefinition definition23 = VenueDetailDefinition.INSTANCE;
        Options options23 = $this$module.makeOptions(false, false);
        Qualifier scope23 = $this$module.getRootScope();
        BeanDefinition bean23 = new BeanDefinition<>(scope23, Reflection.getOrCreateKotlinClass(VenueDetailRepository.class), null, definition23, Kind.Factory, CollectionsKt.emptyList(), options23, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean23);
        NewsDetailDefinition definition24 = NewsDetailDefinition.INSTANCE;
        Options options24 = $this$module.makeOptions(false, false);
        Qualifier scope24 = $this$module.getRootScope();
        BeanDefinition bean24 = new BeanDefinition<>(scope24, Reflection.getOrCreateKotlinClass(NewsDetailRepository.class), null, definition24, Kind.Factory, CollectionsKt.emptyList(), options24, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean24);
        InfoDetailRepositoryFactory definition25 = InfoDetailRepositoryFactory.INSTANCE;
        Options options25 = $this$module.makeOptions(false, false);
        Qualifier scope25 = $this$module.getRootScope();
        BeanDefinition bean25 = new BeanDefinition<>(scope25, Reflection.getOrCreateKotlinClass(InfoDetailRepository.class), null, definition25, Kind.Factory, CollectionsKt.emptyList(), options25, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean25);
        TagsRepositoryProvider definition26 = TagsRepositoryProvider.INSTANCE;
        Options options26 = $this$module.makeOptions(false, false);
        Qualifier scope26 = $this$module.getRootScope();
        // Kind.Single again from TagsRepository to the end of the method.
        BeanDefinition bean26 = new BeanDefinition<>(scope26, Reflection.getOrCreateKotlinClass(TagsRepository.class), null, definition26, Kind.Single, CollectionsKt.emptyList(), options26, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean26);
        // PartnersRepository has no qualifier, so another unqualified PartnersRepository bean in a
        // loaded module would clash with this one.
        PartnersRepositoryProvider definition27 = PartnersRepositoryProvider.INSTANCE;
        Options options27 = $this$module.makeOptions(false, false);
        Qualifier scope27 = $this$module.getRootScope();
        BeanDefinition bean27 = new BeanDefinition<>(scope27, Reflection.getOrCreateKotlinClass(PartnersRepository.class), null, definition27, Kind.Single, CollectionsKt.emptyList(), options27, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean27);
        PlanRepositoryDefinition definition28 = PlanRepositoryDefinition.INSTANCE;
        Options options28 = $this$module.makeOptions(false, false);
        Qualifier scope28 = $this$module.getRootScope();
        // VenuesViewModelDefinition resolves PlanRepository together with VenuesRepository, and
        // both are registered here as Kind.Single.
        BeanDefinition bean28 = new BeanDefinition<>(scope28, Reflection.getOrCreateKotlinClass(PlanRepository.class), null, definition28, Kind.Single, CollectionsKt.emptyList(), options28, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean28);
        // LocationRepositoryDefinition runs once, on the first LocationRepository request, and the
        // root scope keeps its result after that.
        LocationRepositoryDefinition definition29 = LocationRepositoryDefinition.INSTANCE;
        Options options29 = $this$module.makeOptions(false, false);
        Qualifier scope29 = $this$module.getRootScope();
        BeanDefinition bean29 = new BeanDefinition<>(scope29, Reflection.getOrCreateKotlinClass(LocationRepository.class), null, definition29, Kind.Single, CollectionsKt.emptyList(), options29, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean29);
        // HighlightsRepository is the last binding; invoke then returns Unit.INSTANCE to module().
        HighlightsRepositoryDefinition definition30 = HighlightsRepositoryDefinition.INSTANCE;
        Options options30 = $this$module.makeOptions(false, false);
        Qualifier scope30 = $this$module.getRootScope();
        BeanDefinition bean30 = new BeanDefinition<>(scope30, Reflection.getOrCreateKotlinClass(HighlightsRepository.class), null, definition30, Kind.Single, CollectionsKt.emptyList(), options30, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), bean30);
        return Unit.INSTANCE;
    }
}
