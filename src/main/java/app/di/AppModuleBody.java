/*
 * Registers the app's screen-level objects with Koin. AppModules2 passes INSTANCE to module(),
 * which calls invoke once with the Module it is building. For each target class, invoke builds a
 * BeanDefinition that pairs a singleton factory lambda from this package with the class callers
 * will request. Every definition uses the root scope, no name qualifier, factory kind, no
 * secondary types and default options, and is then flagged as a view model. invoke keeps no state
 * of its own; its only effect is on the module's definition set.
 */
package app.di;

import app.schedule.ProgramViewModel;
import search.SearchViewModel;
import app.sessiondetail.SessionDetailViewModel;
import cz.alrenex.a4e.screens.main.MainViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.highlights.HighlightsViewModel;
import account.DeleteAccountPresenter;
import venuedetail.VenueDetailViewModel;
import kotlin.Unit;
import app.venues.VenuesViewModel;
import cz.alrenex.a4e.screens.infolist.InfoViewModel;
import cz.alrenex.a4e.screens.infodetail.InfoDetailViewModel;
import app.pelnefen.PelneFenViewModel;
import login.LoginViewModel;
import app.venuemap.MapVenuesFilterViewModel;
import app.venuemap.VenueMapViewModel;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import app.menu.DrawerViewModel;
import app.myprogram.DaySchedulerViewModel;
import kotlin.jvm.functions.Function1;
import news.NewsViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;
import venues.visibility.ConditionalVisibilityProvider;
import news.detail.NewsDetailViewModel;
import partners.PartnersViewModel;
import org.koin.core.qualifier.Qualifier;
import app.privolor.PrivoLorViewModel;
import lorbelor.LorbeLorViewModel;
import garleza.GarleZaViewModel;
import app.performers.PerformersViewModel;
import app.friends.program.SharingProgramViewModel;
import performers.tags.TagSelectionViewModel;
import gallery.GalleryImagesBase;
import timeline.TimelineViewModel;
import app.home.HomeViewModel;
import app.schedule2.ScheduleViewModel;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;

/**
 * One-argument Kotlin function object; sharing the single INSTANCE works because invoke reads and
 * writes only the Module it is given.
 */
public final class AppModuleBody extends Lambda implements Function1 {
   public static final AppModuleBody INSTANCE = new AppModuleBody();

   /**
    * Arity 1 is the count the Kotlin Lambda base reports, matching the one-parameter body that
    * module() expects.
    */
   public AppModuleBody() {
      super(1);
   }

   /**
    * Takes Object because Function1 is erased to Object parameters; the real argument is always
    * the Module under construction.
    */
   @Override
   public final Object invoke(Object moduleObject) {
      Module module = (Module) moduleObject;
      // Throws NullPointerException naming the receiver if called with null, before any definition
      // is added.
      Intrinsics.checkNotNullParameter(module, "$this$module");
      // Each registration repeats the same six steps: take the factory singleton, make options,
      // take the root scope qualifier, build the BeanDefinition, add it to the module, then flag
      // it as a view model.
      MainViewModelDefinition mainFactory = MainViewModelDefinition.INSTANCE;
      // makeOptions ORs these false flags with the module's own, which AppModules2 also sets
      // false, so override is off and nothing is created at start; the object is built only when
      // first requested.
      Options mainOptions = module.makeOptions(false, false);
      // The root scope's qualifier becomes the definition's scope, not its name, so these entries
      // resolve from the root scope rather than from a named scope.
      Qualifier mainQualifier = module.getRootScope();
      // Constructor order: scope qualifier, primary type as lookup key, null name qualifier,
      // factory, Kind.Factory, no secondary types, options, empty properties. Example: get for
      // MainViewModel matches only this entry, and each call runs MainViewModelDefinition again
      // with the caller's scope and parameters, so two screens get two objects.
      BeanDefinition mainDefinition = new BeanDefinition(mainQualifier, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, mainFactory, Kind.Factory, CollectionsKt.emptyList(), mainOptions, new Properties());
      // With override off, addDefinition throws if the set already holds a definition with the
      // same class, name qualifier and scope; every key class in this method is distinct, so none
      // of these additions trips that check.
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), mainDefinition);
      // Sets the view-model flag inside the Properties object passed above; doing it after the add
      // still takes effect because the set holds that same definition object.
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(mainDefinition);
      // ConditionalVisibilityProvider is served by VenuesViewModelDefinition; because no secondary
      // types are bound, a request for a supertype or interface of it finds nothing here.
      VenuesViewModelDefinition visibilityFactory = VenuesViewModelDefinition.INSTANCE;
      Options visibilityOptions = module.makeOptions(false, false);
      Qualifier visibilityQualifier = module.getRootScope();
      BeanDefinition visibilityDefinition = new BeanDefinition(visibilityQualifier, Reflection.getOrCreateKotlinClass(ConditionalVisibilityProvider.class), null, visibilityFactory, Kind.Factory, CollectionsKt.emptyList(), visibilityOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), visibilityDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(visibilityDefinition);
      // HomeViewModel is built by MainViewModelFactory; the local names follow the registered
      // class, not the factory.
      MainViewModelFactory homeFactory = MainViewModelFactory.INSTANCE;
      Options homeOptions = module.makeOptions(false, false);
      Qualifier homeQualifier = module.getRootScope();
      BeanDefinition homeDefinition = new BeanDefinition(homeQualifier, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, homeFactory, Kind.Factory, CollectionsKt.emptyList(), homeOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), homeDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(homeDefinition);
      // DaySchedulerViewModel comes from DayViewModelFactory; as a factory kind it is never
      // cached, so each request builds a fresh one.
      DayViewModelFactory daySchedulerFactory = DayViewModelFactory.INSTANCE;
      Options daySchedulerOptions = module.makeOptions(false, false);
      Qualifier daySchedulerQualifier = module.getRootScope();
      BeanDefinition daySchedulerDefinition = new BeanDefinition(daySchedulerQualifier, Reflection.getOrCreateKotlinClass(DaySchedulerViewModel.class), null, daySchedulerFactory, Kind.Factory, CollectionsKt.emptyList(), daySchedulerOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), daySchedulerDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(daySchedulerDefinition);
      // TimelineViewModel uses ScheduleViewModelFactory; callers receive that lambda's result
      // typed as TimelineViewModel, so the lambda has to return that type.
      ScheduleViewModelFactory timelineFactory = ScheduleViewModelFactory.INSTANCE;
      Options timelineOptions = module.makeOptions(false, false);
      Qualifier timelineQualifier = module.getRootScope();
      BeanDefinition timelineDefinition = new BeanDefinition(timelineQualifier, Reflection.getOrCreateKotlinClass(TimelineViewModel.class), null, timelineFactory, Kind.Factory, CollectionsKt.emptyList(), timelineOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), timelineDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(timelineDefinition);
      // ScheduleViewModel is supplied by SessionsViewModelFactory.
      SessionsViewModelFactory scheduleFactory = SessionsViewModelFactory.INSTANCE;
      Options scheduleOptions = module.makeOptions(false, false);
      Qualifier scheduleQualifier = module.getRootScope();
      BeanDefinition scheduleDefinition = new BeanDefinition(scheduleQualifier, Reflection.getOrCreateKotlinClass(ScheduleViewModel.class), null, scheduleFactory, Kind.Factory, CollectionsKt.emptyList(), scheduleOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), scheduleDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(scheduleDefinition);
      // ProgramViewModel is produced by HomeViewModelDefinition.
      HomeViewModelDefinition programFactory = HomeViewModelDefinition.INSTANCE;
      Options programOptions = module.makeOptions(false, false);
      Qualifier programQualifier = module.getRootScope();
      BeanDefinition programDefinition = new BeanDefinition(programQualifier, Reflection.getOrCreateKotlinClass(ProgramViewModel.class), null, programFactory, Kind.Factory, CollectionsKt.emptyList(), programOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), programDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(programDefinition);
      // PerformersViewModel here and TagSelectionViewModel next each have a definition object of
      // matching name.
      PerformersViewModelDefinition performersFactory = PerformersViewModelDefinition.INSTANCE;
      Options performersOptions = module.makeOptions(false, false);
      Qualifier performersQualifier = module.getRootScope();
      BeanDefinition performersDefinition = new BeanDefinition(performersQualifier, Reflection.getOrCreateKotlinClass(PerformersViewModel.class), null, performersFactory, Kind.Factory, CollectionsKt.emptyList(), performersOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), performersDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(performersDefinition);
      TagSelectionViewModelDefinition tagSelectionFactory = TagSelectionViewModelDefinition.INSTANCE;
      Options tagSelectionOptions = module.makeOptions(false, false);
      Qualifier tagSelectionQualifier = module.getRootScope();
      BeanDefinition tagSelectionDefinition = new BeanDefinition(tagSelectionQualifier, Reflection.getOrCreateKotlinClass(TagSelectionViewModel.class), null, tagSelectionFactory, Kind.Factory, CollectionsKt.emptyList(), tagSelectionOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), tagSelectionDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(tagSelectionDefinition);
      // NewsViewModel comes from NewsViewModelFactory, and InfoViewModel below from
      // InfoCategoriesViewModelFactory.
      NewsViewModelFactory newsFactory = NewsViewModelFactory.INSTANCE;
      Options newsOptions = module.makeOptions(false, false);
      Qualifier newsQualifier = module.getRootScope();
      BeanDefinition newsDefinition = new BeanDefinition(newsQualifier, Reflection.getOrCreateKotlinClass(NewsViewModel.class), null, newsFactory, Kind.Factory, CollectionsKt.emptyList(), newsOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), newsDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(newsDefinition);
      InfoCategoriesViewModelFactory infoCategoriesFactory = InfoCategoriesViewModelFactory.INSTANCE;
      Options infoCategoriesOptions = module.makeOptions(false, false);
      Qualifier infoCategoriesQualifier = module.getRootScope();
      BeanDefinition infoCategoriesDefinition = new BeanDefinition(infoCategoriesQualifier, Reflection.getOrCreateKotlinClass(InfoViewModel.class), null, infoCategoriesFactory, Kind.Factory, CollectionsKt.emptyList(), infoCategoriesOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), infoCategoriesDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(infoCategoriesDefinition);
      // DrawerViewModel is built by LogoutViewModelDefinition.
      LogoutViewModelDefinition drawerFactory = LogoutViewModelDefinition.INSTANCE;
      Options drawerOptions = module.makeOptions(false, false);
      Qualifier drawerQualifier = module.getRootScope();
      BeanDefinition drawerDefinition = new BeanDefinition(drawerQualifier, Reflection.getOrCreateKotlinClass(DrawerViewModel.class), null, drawerFactory, Kind.Factory, CollectionsKt.emptyList(), drawerOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), drawerDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(drawerDefinition);
      // PrivoLorViewModel is built by UserViewModelDefinition3.
      UserViewModelDefinition3 privoLorFactory = UserViewModelDefinition3.INSTANCE;
      Options privoLorOptions = module.makeOptions(false, false);
      Qualifier privoLorQualifier = module.getRootScope();
      BeanDefinition privoLorDefinition = new BeanDefinition(privoLorQualifier, Reflection.getOrCreateKotlinClass(PrivoLorViewModel.class), null, privoLorFactory, Kind.Factory, CollectionsKt.emptyList(), privoLorOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), privoLorDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(privoLorDefinition);
      // DeleteAccountPresenter is registered and flagged the same way as the view models, supplied
      // by SettingsViewModelDefinition2.
      SettingsViewModelDefinition2 deleteAccountFactory = SettingsViewModelDefinition2.INSTANCE;
      Options deleteAccountOptions = module.makeOptions(false, false);
      Qualifier deleteAccountQualifier = module.getRootScope();
      BeanDefinition deleteAccountDefinition = new BeanDefinition(deleteAccountQualifier, Reflection.getOrCreateKotlinClass(DeleteAccountPresenter.class), null, deleteAccountFactory, Kind.Factory, CollectionsKt.emptyList(), deleteAccountOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), deleteAccountDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(deleteAccountDefinition);
      // ProgramViewModelFactory reads a String at parameter position 0. A GarleZaViewModel
      // request without that parameter, or with a non-String there, fails.
      ProgramViewModelFactory garleZaFactory = ProgramViewModelFactory.INSTANCE;
      Options garleZaOptions = module.makeOptions(false, false);
      Qualifier garleZaQualifier = module.getRootScope();
      BeanDefinition garleZaDefinition = new BeanDefinition(garleZaQualifier, Reflection.getOrCreateKotlinClass(GarleZaViewModel.class), null, garleZaFactory, Kind.Factory, CollectionsKt.emptyList(), garleZaOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), garleZaDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(garleZaDefinition);
      // ProgramUserViewModelFactory reads parameter 0 as a String for SharingProgramViewModel, so
      // callers must pass it when requesting this class.
      ProgramUserViewModelFactory sharingProgramFactory = ProgramUserViewModelFactory.INSTANCE;
      Options sharingProgramOptions = module.makeOptions(false, false);
      Qualifier sharingProgramQualifier = module.getRootScope();
      BeanDefinition sharingProgramDefinition = new BeanDefinition(sharingProgramQualifier, Reflection.getOrCreateKotlinClass(SharingProgramViewModel.class), null, sharingProgramFactory, Kind.Factory, CollectionsKt.emptyList(), sharingProgramOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), sharingProgramDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(sharingProgramDefinition);
      // SearchViewModelFactory takes no parameters but resolves five repositories on every call;
      // if any of them is not registered, requesting SearchViewModel fails.
      SearchViewModelFactory searchFactory = SearchViewModelFactory.INSTANCE;
      Options searchOptions = module.makeOptions(false, false);
      Qualifier searchQualifier = module.getRootScope();
      BeanDefinition searchDefinition = new BeanDefinition(searchQualifier, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, searchFactory, Kind.Factory, CollectionsKt.emptyList(), searchOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), searchDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(searchDefinition);
      // VenuesViewModelDefinition2 is a separate object from the VenuesViewModelDefinition
      // registered for ConditionalVisibilityProvider above.
      VenuesViewModelDefinition2 venuesFactory = VenuesViewModelDefinition2.INSTANCE;
      Options venuesOptions = module.makeOptions(false, false);
      Qualifier venuesQualifier = module.getRootScope();
      BeanDefinition venuesDefinition = new BeanDefinition(venuesQualifier, Reflection.getOrCreateKotlinClass(VenuesViewModel.class), null, venuesFactory, Kind.Factory, CollectionsKt.emptyList(), venuesOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), venuesDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(venuesDefinition);
      // LorbeLorViewModel is supplied by LorbeLorViewModelDefinition, and SessionDetailViewModel
      // next by SessionDetailViewModelDefinition.
      LorbeLorViewModelDefinition lorbeLorFactory = LorbeLorViewModelDefinition.INSTANCE;
      Options lorbeLorOptions = module.makeOptions(false, false);
      Qualifier lorbeLorQualifier = module.getRootScope();
      BeanDefinition lorbeLorDefinition = new BeanDefinition(lorbeLorQualifier, Reflection.getOrCreateKotlinClass(LorbeLorViewModel.class), null, lorbeLorFactory, Kind.Factory, CollectionsKt.emptyList(), lorbeLorOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), lorbeLorDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(lorbeLorDefinition);
      SessionDetailViewModelDefinition sessionDetailFactory = SessionDetailViewModelDefinition.INSTANCE;
      Options sessionDetailOptions = module.makeOptions(false, false);
      Qualifier sessionDetailQualifier = module.getRootScope();
      BeanDefinition sessionDetailDefinition = new BeanDefinition(sessionDetailQualifier, Reflection.getOrCreateKotlinClass(SessionDetailViewModel.class), null, sessionDetailFactory, Kind.Factory, CollectionsKt.emptyList(), sessionDetailOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), sessionDetailDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(sessionDetailDefinition);
      // VenueDetailViewModel is produced by ProgramViewModelDef.
      ProgramViewModelDef venueDetailFactory = ProgramViewModelDef.INSTANCE;
      Options venueDetailOptions = module.makeOptions(false, false);
      Qualifier venueDetailQualifier = module.getRootScope();
      BeanDefinition venueDetailDefinition = new BeanDefinition(venueDetailQualifier, Reflection.getOrCreateKotlinClass(VenueDetailViewModel.class), null, venueDetailFactory, Kind.Factory, CollectionsKt.emptyList(), venueDetailOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), venueDetailDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(venueDetailDefinition);
      // NewsDetailViewModel and InfoDetailViewModel use SingleArgViewModelDef and
      // SingleArgViewModelAltDef; a definition carries no parameter list, so any parameters they
      // need are decided inside those lambdas.
      SingleArgViewModelDef newsDetailFactory = SingleArgViewModelDef.INSTANCE;
      Options newsDetailOptions = module.makeOptions(false, false);
      Qualifier newsDetailQualifier = module.getRootScope();
      BeanDefinition newsDetailDefinition = new BeanDefinition(newsDetailQualifier, Reflection.getOrCreateKotlinClass(NewsDetailViewModel.class), null, newsDetailFactory, Kind.Factory, CollectionsKt.emptyList(), newsDetailOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), newsDetailDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(newsDetailDefinition);
      SingleArgViewModelAltDef infoDetailFactory = SingleArgViewModelAltDef.INSTANCE;
      Options infoDetailOptions = module.makeOptions(false, false);
      Qualifier infoDetailQualifier = module.getRootScope();
      BeanDefinition infoDetailDefinition = new BeanDefinition(infoDetailQualifier, Reflection.getOrCreateKotlinClass(InfoDetailViewModel.class), null, infoDetailFactory, Kind.Factory, CollectionsKt.emptyList(), infoDetailOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), infoDetailDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(infoDetailDefinition);
      // PartnersViewModel is supplied by PartnersViewModelDef.
      PartnersViewModelDef partnersFactory = PartnersViewModelDef.INSTANCE;
      Options partnersOptions = module.makeOptions(false, false);
      Qualifier partnersQualifier = module.getRootScope();
      BeanDefinition partnersDefinition = new BeanDefinition(partnersQualifier, Reflection.getOrCreateKotlinClass(PartnersViewModel.class), null, partnersFactory, Kind.Factory, CollectionsKt.emptyList(), partnersOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), partnersDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(partnersDefinition);
      // VenueMapViewModel comes from ExploreViewModelDefinition, and MapVenuesFilterViewModel
      // below from VenueCategoriesViewModelDefinition.
      ExploreViewModelDefinition venueMapFactory = ExploreViewModelDefinition.INSTANCE;
      Options venueMapOptions = module.makeOptions(false, false);
      Qualifier venueMapQualifier = module.getRootScope();
      BeanDefinition venueMapDefinition = new BeanDefinition(venueMapQualifier, Reflection.getOrCreateKotlinClass(VenueMapViewModel.class), null, venueMapFactory, Kind.Factory, CollectionsKt.emptyList(), venueMapOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), venueMapDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(venueMapDefinition);
      VenueCategoriesViewModelDefinition mapVenuesFilterFactory = VenueCategoriesViewModelDefinition.INSTANCE;
      Options mapVenuesFilterOptions = module.makeOptions(false, false);
      Qualifier mapVenuesFilterQualifier = module.getRootScope();
      BeanDefinition mapVenuesFilterDefinition = new BeanDefinition(mapVenuesFilterQualifier, Reflection.getOrCreateKotlinClass(MapVenuesFilterViewModel.class), null, mapVenuesFilterFactory, Kind.Factory, CollectionsKt.emptyList(), mapVenuesFilterOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), mapVenuesFilterDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(mapVenuesFilterDefinition);
      // GalleryImagesBase itself is the lookup key, so callers must request exactly that class to
      // reach GalleryViewModelDefinition.
      GalleryViewModelDefinition galleryFactory = GalleryViewModelDefinition.INSTANCE;
      Options galleryOptions = module.makeOptions(false, false);
      Qualifier galleryQualifier = module.getRootScope();
      BeanDefinition galleryDefinition = new BeanDefinition(galleryQualifier, Reflection.getOrCreateKotlinClass(GalleryImagesBase.class), null, galleryFactory, Kind.Factory, CollectionsKt.emptyList(), galleryOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), galleryDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(galleryDefinition);
      // LoginViewModel and PelneFenViewModel factories are read from lowercase instance fields
      // rather than INSTANCE.
      UserViewModelDefinition2 loginFactory = UserViewModelDefinition2.INSTANCE;
      Options loginOptions = module.makeOptions(false, false);
      Qualifier loginQualifier = module.getRootScope();
      BeanDefinition loginDefinition = new BeanDefinition(loginQualifier, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, loginFactory, Kind.Factory, CollectionsKt.emptyList(), loginOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), loginDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(loginDefinition);
      // PelneFenViewModel uses SettingsViewModelDefinition, a different object from the
      // SettingsViewModelDefinition2 registered for DeleteAccountPresenter.
      SettingsViewModelDefinition pelneFenFactory = SettingsViewModelDefinition.INSTANCE;
      Options pelneFenOptions = module.makeOptions(false, false);
      Qualifier pelneFenQualifier = module.getRootScope();
      BeanDefinition pelneFenDefinition = new BeanDefinition(pelneFenQualifier, Reflection.getOrCreateKotlinClass(PelneFenViewModel.class), null, pelneFenFactory, Kind.Factory, CollectionsKt.emptyList(), pelneFenOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), pelneFenDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(pelneFenDefinition);
      // HighlightsViewModel is added last; since the keys are all distinct, the order of these
      // registrations does not change which factory a lookup reaches.
      HighlightsViewModelFactory highlightsFactory = HighlightsViewModelFactory.INSTANCE;
      Options highlightsOptions = module.makeOptions(false, false);
      Qualifier highlightsQualifier = module.getRootScope();
      BeanDefinition highlightsDefinition = new BeanDefinition(highlightsQualifier, Reflection.getOrCreateKotlinClass(HighlightsViewModel.class), null, highlightsFactory, Kind.Factory, CollectionsKt.emptyList(), highlightsOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), highlightsDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(highlightsDefinition);
      // Kotlin's no-value result; module() does not use it.
      return Unit.INSTANCE;
   }
}
