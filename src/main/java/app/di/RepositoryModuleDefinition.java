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

import d7.s8_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Adds every repository and use case binding to the module passed to invoke. Each binding is keyed
 * by the Kotlin class of its interface, with a null qualifier.
 */
public final class RepositoryModuleDefinition extends Lambda implements Function1<sj.a_2, Unit> {
    /**
     * Holds no state, so one shared instance serves every module build.
     */
    public static final RepositoryModuleDefinition INSTANCE = new RepositoryModuleDefinition();

    public RepositoryModuleDefinition() {
        // Arity 1 matches the single module argument of Function1.
        super(1);
    }

    // Definition kind passed to the bean: 1 = single, 2 = factory.
    @Override
    public final Unit invoke(sj.a_2 $this$module) {
        s8_2.h($this$module, "$this$module");
        // Every block below follows the same steps: take the definition singleton, ask for
        // options, read the module scope, build the bean, add it to d. Keep these steps when
        // adding a binding.
        ChosenLanguageRepositoryProvider definition = ChosenLanguageRepositoryProvider.INSTANCE;
        // Every binding here asks for options with the same two false arguments. A binding that
        // needs other values changes only its own call.
        oj.c_2 options = $this$module.a(false, false);
        uj.b_2 scope = $this$module.a;
        // Kind 1 (single) with a null qualifier, so ChosenLanguageRepository is found by its type
        // alone.
        oj.a_2 bean = new oj.a_2<>(scope, Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, definition, 1, options);
        // Each block uses only its own locals, so moving a block changes only the order in which
        // beans are added to d.
        ci.x_2.b($this$module.d, bean);
        LanguagesRepositoryDefinition definition2 = LanguagesRepositoryDefinition.INSTANCE;
        oj.c_2 options2 = $this$module.a(false, false);
        uj.b_2 scope2 = $this$module.a;
        oj.a_2 bean2 = new oj.a_2<>(scope2, Reflection.getOrCreateKotlinClass(LanguagesRepository.class), null, definition2, 1, options2);
        ci.x_2.b($this$module.d, bean2);
        PerformersRepositoryDefinition definition3 = PerformersRepositoryDefinition.INSTANCE;
        oj.c_2 options3 = $this$module.a(false, false);
        uj.b_2 scope3 = $this$module.a;
        oj.a_2 bean3 = new oj.a_2<>(scope3, Reflection.getOrCreateKotlinClass(PerformersRepository.class), null, definition3, 1, options3);
        ci.x_2.b($this$module.d, bean3);
        SessionsRepositoryDefinition definition4 = SessionsRepositoryDefinition.INSTANCE;
        oj.c_2 options4 = $this$module.a(false, false);
        uj.b_2 scope4 = $this$module.a;
        oj.a_2 bean4 = new oj.a_2<>(scope4, Reflection.getOrCreateKotlinClass(SessionsRepository.class), null, definition4, 1, options4);
        ci.x_2.b($this$module.d, bean4);
        SessionDataProviderDefinition definition5 = SessionDataProviderDefinition.INSTANCE;
        oj.c_2 options5 = $this$module.a(false, false);
        uj.b_2 scope5 = $this$module.a;
        oj.a_2 bean5 = new oj.a_2<>(scope5, Reflection.getOrCreateKotlinClass(SessionDataProvider.class), null, definition5, 1, options5);
        ci.x_2.b($this$module.d, bean5);
        VenuesRepositoryDefinition definition6 = VenuesRepositoryDefinition.INSTANCE;
        oj.c_2 options6 = $this$module.a(false, false);
        uj.b_2 scope6 = $this$module.a;
        oj.a_2 bean6 = new oj.a_2<>(scope6, Reflection.getOrCreateKotlinClass(VenuesRepository.class), null, definition6, 1, options6);
        ci.x_2.b($this$module.d, bean6);
        VenueCategoriesRepositoryDefinition definition7 = VenueCategoriesRepositoryDefinition.INSTANCE;
        oj.c_2 options7 = $this$module.a(false, false);
        uj.b_2 scope7 = $this$module.a;
        oj.a_2 bean7 = new oj.a_2<>(scope7, Reflection.getOrCreateKotlinClass(VenueCategoriesRepository.class), null, definition7, 1, options7);
        ci.x_2.b($this$module.d, bean7);
        DaysRepositoryDefinition definition8 = DaysRepositoryDefinition.INSTANCE;
        oj.c_2 options8 = $this$module.a(false, false);
        uj.b_2 scope8 = $this$module.a;
        oj.a_2 bean8 = new oj.a_2<>(scope8, Reflection.getOrCreateKotlinClass(DaysRepository.class), null, definition8, 1, options8);
        ci.x_2.b($this$module.d, bean8);
        GroupsRepositoryDefinition definition9 = GroupsRepositoryDefinition.INSTANCE;
        oj.c_2 options9 = $this$module.a(false, false);
        uj.b_2 scope9 = $this$module.a;
        oj.a_2 bean9 = new oj.a_2<>(scope9, Reflection.getOrCreateKotlinClass(GroupsRepository.class), null, definition9, 1, options9);
        ci.x_2.b($this$module.d, bean9);
        NewsRepositoryDefinition definition10 = NewsRepositoryDefinition.INSTANCE;
        oj.c_2 options10 = $this$module.a(false, false);
        uj.b_2 scope10 = $this$module.a;
        oj.a_2 bean10 = new oj.a_2<>(scope10, Reflection.getOrCreateKotlinClass(NewsRepository.class), null, definition10, 1, options10);
        ci.x_2.b($this$module.d, bean10);
        InfoCategoriesRepositoryDefinition definition11 = InfoCategoriesRepositoryDefinition.INSTANCE;
        oj.c_2 options11 = $this$module.a(false, false);
        uj.b_2 scope11 = $this$module.a;
        oj.a_2 bean11 = new oj.a_2<>(scope11, Reflection.getOrCreateKotlinClass(InfoCategoriesRepository.class), null, definition11, 1, options11);
        ci.x_2.b($this$module.d, bean11);
        SearchInfoRepositoryDefinition definition12 = SearchInfoRepositoryDefinition.INSTANCE;
        oj.c_2 options12 = $this$module.a(false, false);
        uj.b_2 scope12 = $this$module.a;
        oj.a_2 bean12 = new oj.a_2<>(scope12, Reflection.getOrCreateKotlinClass(SearchInfoRepository.class), null, definition12, 1, options12);
        ci.x_2.b($this$module.d, bean12);
        UserRepositoryDefinition definition13 = UserRepositoryDefinition.INSTANCE;
        oj.c_2 options13 = $this$module.a(false, false);
        uj.b_2 scope13 = $this$module.a;
        // UserRepository stays kind 1. The login, delete-user and Auth0 definitions all resolve it
        // by this type.
        oj.a_2 bean13 = new oj.a_2<>(scope13, Reflection.getOrCreateKotlinClass(UserRepository.class), null, definition13, 1, options13);
        ci.x_2.b($this$module.d, bean13);
        LogoutUseCaseDefinition definition14 = LogoutUseCaseDefinition.INSTANCE;
        oj.c_2 options14 = $this$module.a(false, false);
        uj.b_2 scope14 = $this$module.a;
        // The three use cases from here on are kind 2 (factory), so each lookup runs its
        // definition again.
        oj.a_2 bean14 = new oj.a_2<>(scope14, Reflection.getOrCreateKotlinClass(LogoutUseCase.class), null, definition14, 2, options14);
        ci.x_2.b($this$module.d, bean14);
        DeleteUserUseCaseDefinition definition15 = DeleteUserUseCaseDefinition.INSTANCE;
        oj.c_2 options15 = $this$module.a(false, false);
        uj.b_2 scope15 = $this$module.a;
        // DeleteUserUseCaseDefinition resolves the kind 1 UserRepository on every call, so each
        // new use case shares that repository.
        oj.a_2 bean15 = new oj.a_2<>(scope15, Reflection.getOrCreateKotlinClass(DeleteUserUseCase.class), null, definition15, 2, options15);
        ci.x_2.b($this$module.d, bean15);
        GetDeleteAccountTypeUseCaseDefinition definition16 = GetDeleteAccountTypeUseCaseDefinition.INSTANCE;
        oj.c_2 options16 = $this$module.a(false, false);
        uj.b_2 scope16 = $this$module.a;
        oj.a_2 bean16 = new oj.a_2<>(scope16, Reflection.getOrCreateKotlinClass(GetDeleteAccountTypeUseCase.class), null, definition16, 2, options16);
        ci.x_2.b($this$module.d, bean16);
        AnonymousUserDataMergerProvider definition17 = AnonymousUserDataMergerProvider.INSTANCE;
        oj.c_2 options17 = $this$module.a(false, false);
        uj.b_2 scope17 = $this$module.a;
        // Back to kind 1: the merger is shared in the same way as the repositories.
        oj.a_2 bean17 = new oj.a_2<>(scope17, Reflection.getOrCreateKotlinClass(AnonymousUserDataMerger.class), null, definition17, 1, options17);
        ci.x_2.b($this$module.d, bean17);
        ProgramRepositoryProvider definition18 = ProgramRepositoryProvider.INSTANCE;
        oj.c_2 options18 = $this$module.a(false, false);
        uj.b_2 scope18 = $this$module.a;
        oj.a_2 bean18 = new oj.a_2<>(scope18, Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, definition18, 1, options18);
        ci.x_2.b($this$module.d, bean18);
        ScheduleRepositoryProvider definition19 = ScheduleRepositoryProvider.INSTANCE;
        oj.c_2 options19 = $this$module.a(false, false);
        uj.b_2 scope19 = $this$module.a;
        oj.a_2 bean19 = new oj.a_2<>(scope19, Reflection.getOrCreateKotlinClass(ScheduleRepository.class), null, definition19, 1, options19);
        ci.x_2.b($this$module.d, bean19);
        SettingsRepositoryProvider definition20 = SettingsRepositoryProvider.INSTANCE;
        oj.c_2 options20 = $this$module.a(false, false);
        uj.b_2 scope20 = $this$module.a;
        // SettingsRepository is kind 1. SettingsSingleDefinition and SettingsViewModelDefinition
        // both resolve it, so they share one object.
        oj.a_2 bean20 = new oj.a_2<>(scope20, Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, definition20, 1, options20);
        ci.x_2.b($this$module.d, bean20);
        LorbeLorRepositoryProvider definition21 = LorbeLorRepositoryProvider.INSTANCE;
        oj.c_2 options21 = $this$module.a(false, false);
        uj.b_2 scope21 = $this$module.a;
        // The detail repositories, from LorbeLorRepository through InfoDetailRepository,
        // are kind 2: a new object per lookup, unlike the list repositories.
        oj.a_2 bean21 = new oj.a_2<>(scope21, Reflection.getOrCreateKotlinClass(LorbeLorRepository.class), null, definition21, 2, options21);
        ci.x_2.b($this$module.d, bean21);
        SessionDetailDefinition definition22 = SessionDetailDefinition.INSTANCE;
        oj.c_2 options22 = $this$module.a(false, false);
        uj.b_2 scope22 = $this$module.a;
        oj.a_2 bean22 = new oj.a_2<>(scope22, Reflection.getOrCreateKotlinClass(SessionDetailRepository.class), null, definition22, 2, options22);
        ci.x_2.b($this$module.d, bean22);
        VenueDetailDefinition definition23 = VenueDetailDefinition.INSTANCE;
        oj.c_2 options23 = $this$module.a(false, false);
        uj.b_2 scope23 = $this$module.a;
        oj.a_2 bean23 = new oj.a_2<>(scope23, Reflection.getOrCreateKotlinClass(VenueDetailRepository.class), null, definition23, 2, options23);
        ci.x_2.b($this$module.d, bean23);
        NewsDetailDefinition definition24 = NewsDetailDefinition.INSTANCE;
        oj.c_2 options24 = $this$module.a(false, false);
        uj.b_2 scope24 = $this$module.a;
        oj.a_2 bean24 = new oj.a_2<>(scope24, Reflection.getOrCreateKotlinClass(NewsDetailRepository.class), null, definition24, 2, options24);
        ci.x_2.b($this$module.d, bean24);
        InfoDetailRepositoryFactory definition25 = InfoDetailRepositoryFactory.INSTANCE;
        oj.c_2 options25 = $this$module.a(false, false);
        uj.b_2 scope25 = $this$module.a;
        oj.a_2 bean25 = new oj.a_2<>(scope25, Reflection.getOrCreateKotlinClass(InfoDetailRepository.class), null, definition25, 2, options25);
        ci.x_2.b($this$module.d, bean25);
        TagsRepositoryProvider definition26 = TagsRepositoryProvider.INSTANCE;
        oj.c_2 options26 = $this$module.a(false, false);
        uj.b_2 scope26 = $this$module.a;
        // Kind 1 again from TagsRepository to the end of the method.
        oj.a_2 bean26 = new oj.a_2<>(scope26, Reflection.getOrCreateKotlinClass(TagsRepository.class), null, definition26, 1, options26);
        ci.x_2.b($this$module.d, bean26);
        PartnersRepositoryProvider definition27 = PartnersRepositoryProvider.INSTANCE;
        oj.c_2 options27 = $this$module.a(false, false);
        uj.b_2 scope27 = $this$module.a;
        oj.a_2 bean27 = new oj.a_2<>(scope27, Reflection.getOrCreateKotlinClass(PartnersRepository.class), null, definition27, 1, options27);
        ci.x_2.b($this$module.d, bean27);
        PlanRepositoryDefinition definition28 = PlanRepositoryDefinition.INSTANCE;
        oj.c_2 options28 = $this$module.a(false, false);
        uj.b_2 scope28 = $this$module.a;
        // VenuesViewModelDefinition resolves PlanRepository together with VenuesRepository, and
        // both are registered here as kind 1.
        oj.a_2 bean28 = new oj.a_2<>(scope28, Reflection.getOrCreateKotlinClass(PlanRepository.class), null, definition28, 1, options28);
        ci.x_2.b($this$module.d, bean28);
        LocationRepositoryDefinition definition29 = LocationRepositoryDefinition.INSTANCE;
        oj.c_2 options29 = $this$module.a(false, false);
        uj.b_2 scope29 = $this$module.a;
        oj.a_2 bean29 = new oj.a_2<>(scope29, Reflection.getOrCreateKotlinClass(LocationRepository.class), null, definition29, 1, options29);
        ci.x_2.b($this$module.d, bean29);
        HighlightsRepositoryDefinition definition30 = HighlightsRepositoryDefinition.INSTANCE;
        oj.c_2 options30 = $this$module.a(false, false);
        uj.b_2 scope30 = $this$module.a;
        oj.a_2 bean30 = new oj.a_2<>(scope30, Reflection.getOrCreateKotlinClass(HighlightsRepository.class), null, definition30, 1, options30);
        ci.x_2.b($this$module.d, bean30);
        // All the work is the side effect on the module. The Unit return carries nothing.
        return Unit.INSTANCE;
    }
}
