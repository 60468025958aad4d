package app.di;

import app.schedule.ProgramViewModel;
import search.SearchViewModel;
import app.sessiondetail.SessionDetailViewModel;
import ci.ModuleExt;
import cz.alrenex.a4e.screens.main.MainViewModel;
import d7.Intrinsics;
import app.highlights.HighlightsViewModel;
import account.DeleteAccountPresenter;
import venuedetail.VenueDetailViewModel;
import eh.Unit;
import app.venues.VenuesViewModel;
import ge.InfoCategoriesViewModel;
import he.InfoDetailViewModel;
import app.pelnefen.PelneFenViewModel;
import login.LoginViewModel;
import app.venuemap.MapVenuesFilterViewModel;
import app.venuemap.VenueMapViewModel;
import app.state2.BeanDefinition;
import app.state2.Options;
import app.menu.DrawerViewModel;
import app.myprogram.DaySchedulerViewModel;
import rh.Function1;
import news.NewsViewModel;
import sh.Lambda;
import sh.Reflection;
import sj.Module;
import venues.visibility.ConditionalVisibilityProvider;
import news.detail.NewsDetailViewModel;
import partners.PartnersViewModel;
import uj.Qualifier;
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

/**
 * Module body that registers each screen's view model, plus a few non-view-model types, each under
 * its own class. Every entry repeats the same steps: options, qualifier, definition, add, index.
 * Each class appears exactly once here, so no two entries compete for the same key.
 */
public final class AppModuleBody extends Lambda implements Function1 {
   public static final AppModuleBody INSTANCE = new AppModuleBody();

   public AppModuleBody() {
      super(1);
   }

   @Override
   public final Object invoke(Object moduleObject) {
      // Any argument that is not a Module fails this cast. A null module is rejected before any
      // definition is added.
      Module module = (Module) moduleObject;
      Intrinsics.checkNotNullParameter(module, "$this$module");
      MainViewModelDefinition mainFactory = MainViewModelDefinition.INSTANCE;
      // Every entry gets a fresh Options with both flags false and the same kind value 2. All
      // entries are therefore configured alike, so change these per entry, not for the whole body.
      Options mainOptions = module.makeOptions(false, false);
      // The qualifier is read from the module for every entry, so definitions here differ only by
      // the class they are registered under.
      Qualifier mainQualifier = module.a;
      BeanDefinition mainDefinition = new BeanDefinition(mainQualifier, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, mainFactory, 2, mainOptions);
      // Each block ends with the same add-then-index pair; keep both when copying a block for a
      // new screen.
      ModuleExt.addDefinition(module.d, mainDefinition);
      ModuleExt.indexPrimaryType(mainDefinition);
      // ConditionalVisibilityProvider is built by VenuesViewModelDefinition. VenuesViewModel
      // itself comes from VenuesViewModelDefinition2 further down.
      VenuesViewModelDefinition visibilityFactory = VenuesViewModelDefinition.instance;
      Options visibilityOptions = module.makeOptions(false, false);
      Qualifier visibilityQualifier = module.a;
      BeanDefinition visibilityDefinition = new BeanDefinition(visibilityQualifier, Reflection.getOrCreateKotlinClass(ConditionalVisibilityProvider.class), null, visibilityFactory, 2, visibilityOptions);
      ModuleExt.addDefinition(module.d, visibilityDefinition);
      ModuleExt.indexPrimaryType(visibilityDefinition);
      // HomeViewModel comes from MainViewModelFactory. HomeViewModelDefinition serves
      // ProgramViewModel below.
      MainViewModelFactory homeFactory = MainViewModelFactory.INSTANCE;
      Options homeOptions = module.makeOptions(false, false);
      Qualifier homeQualifier = module.a;
      BeanDefinition homeDefinition = new BeanDefinition(homeQualifier, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, homeFactory, 2, homeOptions);
      ModuleExt.addDefinition(module.d, homeDefinition);
      ModuleExt.indexPrimaryType(homeDefinition);
      DayViewModelFactory daySchedulerFactory = DayViewModelFactory.INSTANCE;
      Options daySchedulerOptions = module.makeOptions(false, false);
      Qualifier daySchedulerQualifier = module.a;
      BeanDefinition daySchedulerDefinition = new BeanDefinition(daySchedulerQualifier, Reflection.getOrCreateKotlinClass(DaySchedulerViewModel.class), null, daySchedulerFactory, 2, daySchedulerOptions);
      ModuleExt.addDefinition(module.d, daySchedulerDefinition);
      ModuleExt.indexPrimaryType(daySchedulerDefinition);
      // TimelineViewModel is built by ScheduleViewModelFactory. ScheduleViewModel is built by
      // SessionsViewModelFactory in the next block.
      ScheduleViewModelFactory timelineFactory = ScheduleViewModelFactory.INSTANCE;
      Options timelineOptions = module.makeOptions(false, false);
      Qualifier timelineQualifier = module.a;
      BeanDefinition timelineDefinition = new BeanDefinition(timelineQualifier, Reflection.getOrCreateKotlinClass(TimelineViewModel.class), null, timelineFactory, 2, timelineOptions);
      ModuleExt.addDefinition(module.d, timelineDefinition);
      ModuleExt.indexPrimaryType(timelineDefinition);
      SessionsViewModelFactory scheduleFactory = SessionsViewModelFactory.INSTANCE;
      Options scheduleOptions = module.makeOptions(false, false);
      Qualifier scheduleQualifier = module.a;
      BeanDefinition scheduleDefinition = new BeanDefinition(scheduleQualifier, Reflection.getOrCreateKotlinClass(ScheduleViewModel.class), null, scheduleFactory, 2, scheduleOptions);
      ModuleExt.addDefinition(module.d, scheduleDefinition);
      ModuleExt.indexPrimaryType(scheduleDefinition);
      HomeViewModelDefinition programFactory = HomeViewModelDefinition.INSTANCE;
      Options programOptions = module.makeOptions(false, false);
      Qualifier programQualifier = module.a;
      BeanDefinition programDefinition = new BeanDefinition(programQualifier, Reflection.getOrCreateKotlinClass(ProgramViewModel.class), null, programFactory, 2, programOptions);
      ModuleExt.addDefinition(module.d, programDefinition);
      ModuleExt.indexPrimaryType(programDefinition);
      PerformersViewModelDefinition performersFactory = PerformersViewModelDefinition.INSTANCE;
      Options performersOptions = module.makeOptions(false, false);
      Qualifier performersQualifier = module.a;
      BeanDefinition performersDefinition = new BeanDefinition(performersQualifier, Reflection.getOrCreateKotlinClass(PerformersViewModel.class), null, performersFactory, 2, performersOptions);
      ModuleExt.addDefinition(module.d, performersDefinition);
      ModuleExt.indexPrimaryType(performersDefinition);
      TagSelectionViewModelDefinition tagSelectionFactory = TagSelectionViewModelDefinition.INSTANCE;
      Options tagSelectionOptions = module.makeOptions(false, false);
      Qualifier tagSelectionQualifier = module.a;
      BeanDefinition tagSelectionDefinition = new BeanDefinition(tagSelectionQualifier, Reflection.getOrCreateKotlinClass(TagSelectionViewModel.class), null, tagSelectionFactory, 2, tagSelectionOptions);
      ModuleExt.addDefinition(module.d, tagSelectionDefinition);
      ModuleExt.indexPrimaryType(tagSelectionDefinition);
      NewsViewModelFactory newsFactory = NewsViewModelFactory.INSTANCE;
      Options newsOptions = module.makeOptions(false, false);
      Qualifier newsQualifier = module.a;
      BeanDefinition newsDefinition = new BeanDefinition(newsQualifier, Reflection.getOrCreateKotlinClass(NewsViewModel.class), null, newsFactory, 2, newsOptions);
      ModuleExt.addDefinition(module.d, newsDefinition);
      ModuleExt.indexPrimaryType(newsDefinition);
      InfoCategoriesViewModelFactory infoCategoriesFactory = InfoCategoriesViewModelFactory.INSTANCE;
      Options infoCategoriesOptions = module.makeOptions(false, false);
      Qualifier infoCategoriesQualifier = module.a;
      BeanDefinition infoCategoriesDefinition = new BeanDefinition(infoCategoriesQualifier, Reflection.getOrCreateKotlinClass(InfoCategoriesViewModel.class), null, infoCategoriesFactory, 2, infoCategoriesOptions);
      ModuleExt.addDefinition(module.d, infoCategoriesDefinition);
      ModuleExt.indexPrimaryType(infoCategoriesDefinition);
      // DrawerViewModel is built by LogoutViewModelDefinition.
      LogoutViewModelDefinition drawerFactory = LogoutViewModelDefinition.INSTANCE;
      Options drawerOptions = module.makeOptions(false, false);
      Qualifier drawerQualifier = module.a;
      BeanDefinition drawerDefinition = new BeanDefinition(drawerQualifier, Reflection.getOrCreateKotlinClass(DrawerViewModel.class), null, drawerFactory, 2, drawerOptions);
      ModuleExt.addDefinition(module.d, drawerDefinition);
      ModuleExt.indexPrimaryType(drawerDefinition);
      // PrivoLorViewModel is built by UserViewModelDefinition3.
      UserViewModelDefinition3 privoLorFactory = UserViewModelDefinition3.INSTANCE;
      Options privoLorOptions = module.makeOptions(false, false);
      Qualifier privoLorQualifier = module.a;
      BeanDefinition privoLorDefinition = new BeanDefinition(privoLorQualifier, Reflection.getOrCreateKotlinClass(PrivoLorViewModel.class), null, privoLorFactory, 2, privoLorOptions);
      ModuleExt.addDefinition(module.d, privoLorDefinition);
      ModuleExt.indexPrimaryType(privoLorDefinition);
      // Registered under DeleteAccountPresenter, the one non-view-model screen type in this list,
      // built by SettingsViewModelDefinition2.
      SettingsViewModelDefinition2 deleteAccountFactory = SettingsViewModelDefinition2.INSTANCE;
      Options deleteAccountOptions = module.makeOptions(false, false);
      Qualifier deleteAccountQualifier = module.a;
      BeanDefinition deleteAccountDefinition = new BeanDefinition(deleteAccountQualifier, Reflection.getOrCreateKotlinClass(DeleteAccountPresenter.class), null, deleteAccountFactory, 2, deleteAccountOptions);
      ModuleExt.addDefinition(module.d, deleteAccountDefinition);
      ModuleExt.indexPrimaryType(deleteAccountDefinition);
      // ProgramViewModelFactory reads a String at parameter position 0. A GarleZaViewModel
      // request without that parameter, or with a non-String there, fails.
      ProgramViewModelFactory garleZaFactory = ProgramViewModelFactory.INSTANCE;
      Options garleZaOptions = module.makeOptions(false, false);
      Qualifier garleZaQualifier = module.a;
      BeanDefinition garleZaDefinition = new BeanDefinition(garleZaQualifier, Reflection.getOrCreateKotlinClass(GarleZaViewModel.class), null, garleZaFactory, 2, garleZaOptions);
      ModuleExt.addDefinition(module.d, garleZaDefinition);
      ModuleExt.indexPrimaryType(garleZaDefinition);
      // ProgramUserViewModelFactory also needs a String at parameter position 0 to build
      // SharingProgramViewModel.
      ProgramUserViewModelFactory sharingProgramFactory = ProgramUserViewModelFactory.INSTANCE;
      Options sharingProgramOptions = module.makeOptions(false, false);
      Qualifier sharingProgramQualifier = module.a;
      BeanDefinition sharingProgramDefinition = new BeanDefinition(sharingProgramQualifier, Reflection.getOrCreateKotlinClass(SharingProgramViewModel.class), null, sharingProgramFactory, 2, sharingProgramOptions);
      ModuleExt.addDefinition(module.d, sharingProgramDefinition);
      ModuleExt.indexPrimaryType(sharingProgramDefinition);
      // SearchViewModel needs no parameters. Its factory pulls five repositories from the scope,
      // so all of them must be resolvable when the screen is created.
      SearchViewModelFactory searchFactory = SearchViewModelFactory.INSTANCE;
      Options searchOptions = module.makeOptions(false, false);
      Qualifier searchQualifier = module.a;
      BeanDefinition searchDefinition = new BeanDefinition(searchQualifier, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, searchFactory, 2, searchOptions);
      ModuleExt.addDefinition(module.d, searchDefinition);
      ModuleExt.indexPrimaryType(searchDefinition);
      VenuesViewModelDefinition2 venuesFactory = VenuesViewModelDefinition2.INSTANCE;
      Options venuesOptions = module.makeOptions(false, false);
      Qualifier venuesQualifier = module.a;
      BeanDefinition venuesDefinition = new BeanDefinition(venuesQualifier, Reflection.getOrCreateKotlinClass(VenuesViewModel.class), null, venuesFactory, 2, venuesOptions);
      ModuleExt.addDefinition(module.d, venuesDefinition);
      ModuleExt.indexPrimaryType(venuesDefinition);
      LorbeLorViewModelDefinition lorbeLorFactory = LorbeLorViewModelDefinition.INSTANCE;
      Options lorbeLorOptions = module.makeOptions(false, false);
      Qualifier lorbeLorQualifier = module.a;
      BeanDefinition lorbeLorDefinition = new BeanDefinition(lorbeLorQualifier, Reflection.getOrCreateKotlinClass(LorbeLorViewModel.class), null, lorbeLorFactory, 2, lorbeLorOptions);
      ModuleExt.addDefinition(module.d, lorbeLorDefinition);
      ModuleExt.indexPrimaryType(lorbeLorDefinition);
      SessionDetailViewModelDefinition sessionDetailFactory = SessionDetailViewModelDefinition.INSTANCE;
      Options sessionDetailOptions = module.makeOptions(false, false);
      Qualifier sessionDetailQualifier = module.a;
      BeanDefinition sessionDetailDefinition = new BeanDefinition(sessionDetailQualifier, Reflection.getOrCreateKotlinClass(SessionDetailViewModel.class), null, sessionDetailFactory, 2, sessionDetailOptions);
      ModuleExt.addDefinition(module.d, sessionDetailDefinition);
      ModuleExt.indexPrimaryType(sessionDetailDefinition);
      VenueDetailViewModelDefinition venueDetailFactory = VenueDetailViewModelDefinition.INSTANCE;
      Options venueDetailOptions = module.makeOptions(false, false);
      Qualifier venueDetailQualifier = module.a;
      BeanDefinition venueDetailDefinition = new BeanDefinition(venueDetailQualifier, Reflection.getOrCreateKotlinClass(VenueDetailViewModel.class), null, venueDetailFactory, 2, venueDetailOptions);
      ModuleExt.addDefinition(module.d, venueDetailDefinition);
      ModuleExt.indexPrimaryType(venueDetailDefinition);
      NewsDetailViewModelDefinition newsDetailFactory = NewsDetailViewModelDefinition.INSTANCE;
      Options newsDetailOptions = module.makeOptions(false, false);
      Qualifier newsDetailQualifier = module.a;
      BeanDefinition newsDetailDefinition = new BeanDefinition(newsDetailQualifier, Reflection.getOrCreateKotlinClass(NewsDetailViewModel.class), null, newsDetailFactory, 2, newsDetailOptions);
      ModuleExt.addDefinition(module.d, newsDetailDefinition);
      ModuleExt.indexPrimaryType(newsDetailDefinition);
      InfoDetailViewModelDefinition infoDetailFactory = InfoDetailViewModelDefinition.INSTANCE;
      Options infoDetailOptions = module.makeOptions(false, false);
      Qualifier infoDetailQualifier = module.a;
      BeanDefinition infoDetailDefinition = new BeanDefinition(infoDetailQualifier, Reflection.getOrCreateKotlinClass(InfoDetailViewModel.class), null, infoDetailFactory, 2, infoDetailOptions);
      ModuleExt.addDefinition(module.d, infoDetailDefinition);
      ModuleExt.indexPrimaryType(infoDetailDefinition);
      PartnersViewModelDefinition partnersFactory = PartnersViewModelDefinition.INSTANCE;
      Options partnersOptions = module.makeOptions(false, false);
      Qualifier partnersQualifier = module.a;
      BeanDefinition partnersDefinition = new BeanDefinition(partnersQualifier, Reflection.getOrCreateKotlinClass(PartnersViewModel.class), null, partnersFactory, 2, partnersOptions);
      ModuleExt.addDefinition(module.d, partnersDefinition);
      ModuleExt.indexPrimaryType(partnersDefinition);
      // VenueMapViewModel is built by ExploreViewModelDefinition, and MapVenuesFilterViewModel by
      // VenueCategoriesViewModelDefinition in the next block.
      ExploreViewModelDefinition venueMapFactory = ExploreViewModelDefinition.INSTANCE;
      Options venueMapOptions = module.makeOptions(false, false);
      Qualifier venueMapQualifier = module.a;
      BeanDefinition venueMapDefinition = new BeanDefinition(venueMapQualifier, Reflection.getOrCreateKotlinClass(VenueMapViewModel.class), null, venueMapFactory, 2, venueMapOptions);
      ModuleExt.addDefinition(module.d, venueMapDefinition);
      ModuleExt.indexPrimaryType(venueMapDefinition);
      VenueCategoriesViewModelDefinition mapVenuesFilterFactory = VenueCategoriesViewModelDefinition.INSTANCE;
      Options mapVenuesFilterOptions = module.makeOptions(false, false);
      Qualifier mapVenuesFilterQualifier = module.a;
      BeanDefinition mapVenuesFilterDefinition = new BeanDefinition(mapVenuesFilterQualifier, Reflection.getOrCreateKotlinClass(MapVenuesFilterViewModel.class), null, mapVenuesFilterFactory, 2, mapVenuesFilterOptions);
      ModuleExt.addDefinition(module.d, mapVenuesFilterDefinition);
      ModuleExt.indexPrimaryType(mapVenuesFilterDefinition);
      GalleryViewModelDefinition galleryFactory = GalleryViewModelDefinition.INSTANCE;
      Options galleryOptions = module.makeOptions(false, false);
      Qualifier galleryQualifier = module.a;
      // The gallery entry is keyed by GalleryImagesBase, so callers must ask for that class.
      BeanDefinition galleryDefinition = new BeanDefinition(galleryQualifier, Reflection.getOrCreateKotlinClass(GalleryImagesBase.class), null, galleryFactory, 2, galleryOptions);
      ModuleExt.addDefinition(module.d, galleryDefinition);
      ModuleExt.indexPrimaryType(galleryDefinition);
      // LoginViewModel and PelneFenViewModel factories are read from lowercase instance fields
      // rather than INSTANCE.
      UserViewModelDefinition2 loginFactory = UserViewModelDefinition2.instance;
      Options loginOptions = module.makeOptions(false, false);
      Qualifier loginQualifier = module.a;
      BeanDefinition loginDefinition = new BeanDefinition(loginQualifier, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, loginFactory, 2, loginOptions);
      ModuleExt.addDefinition(module.d, loginDefinition);
      ModuleExt.indexPrimaryType(loginDefinition);
      SettingsViewModelDefinition pelneFenFactory = SettingsViewModelDefinition.instance;
      Options pelneFenOptions = module.makeOptions(false, false);
      Qualifier pelneFenQualifier = module.a;
      BeanDefinition pelneFenDefinition = new BeanDefinition(pelneFenQualifier, Reflection.getOrCreateKotlinClass(PelneFenViewModel.class), null, pelneFenFactory, 2, pelneFenOptions);
      ModuleExt.addDefinition(module.d, pelneFenDefinition);
      ModuleExt.indexPrimaryType(pelneFenDefinition);
      HighlightsViewModelFactory highlightsFactory = HighlightsViewModelFactory.INSTANCE;
      Options highlightsOptions = module.makeOptions(false, false);
      Qualifier highlightsQualifier = module.a;
      BeanDefinition highlightsDefinition = new BeanDefinition(highlightsQualifier, Reflection.getOrCreateKotlinClass(HighlightsViewModel.class), null, highlightsFactory, 2, highlightsOptions);
      ModuleExt.addDefinition(module.d, highlightsDefinition);
      ModuleExt.indexPrimaryType(highlightsDefinition);
      // Function1 must return a value; Unit signals that the body only registers definitions.
      return Unit.INSTANCE;
   }
}
