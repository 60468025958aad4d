/*
 * Builds the home screen's Epoxy models from six data fields that the setters fill separately and
 * in any order. buildModels always runs the sections in a fixed order: highlights, happening now,
 * my program, friends and news. Every section except news returns without adding anything when its
 * data is null or empty. News always adds its title and section, with an empty list in place of
 * null. Section titles go through addTitle, and each gets a fixed id so Epoxy can match it between
 * builds.
 */
package cz.alrenex.a4e.screens.home;

import com.airbnb.epoxy.EpoxyController;
import com.greencopper.coloursofostrava.R;

import app.cards.ImageCarouselModel;
import app.news.NewsSectionModel;
import app.privolor.GarleZaItemModel;
import app.zenmerel.ZenmeRelSectionModel;
import cz.alrenex.a4e.model.Highlights;
import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.NewsItem;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.UserProgram;
import cz.alrenex.a4e.model.UserProgramFull;
import home.section.HomeSectionTitleModel;
import home.section.SectionPlaceholderModel;
import ui.myprogram.MyProgramSectionModelGenerated;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The home screen: highlights, happening now, my program, friends' programs (only when the social
 * features are on; a sign-in prompt while the user is anonymous) and news. Each setter stores the
 * new data and asks for a new build.
 */
public final class HomeController extends EpoxyController {
   private final Function1<Session, Unit> onSessionClick;
   private final Function1<SessionData, Unit> onSessionDataClick;
   private final Function1<SessionData, Unit> onLikeSessionClick;
   private final Function0<Unit> onMyProgramClick;
   private final Function0<Unit> onTimelineClick;
   private final Function0<Unit> onFriendProgramsClick;
   private final Function0<Unit> onLoginClick;
   private final Function1<String, Unit> onFriendProgramClick;
   private final Function0<Unit> onNewsClick;
   private final Function1<NewsItem, Unit> onNewsItemClick;
   /**
    * This flag has no setter, so the friends section stays on or off for the whole life of the
    * controller.
    */
   private final boolean socialEnabled;
   private final Function1<Highlights, Unit> onHighlightsClick;

   private UserProgramFull userProgram;
   private List<SessionData> zenmeRel;
   private List<UserProgram> privoLor;
   private List<NewsItem> news;
   /**
    * This defaults to false, so the friends section shows the sign-in prompt until
    * setUserSignedIn(true) is called.
    */
   private boolean userSignedIn;
   private List<Highlights> highlights;

   /**
    * Every callback is null-checked. The casts only narrow wildcard types, because each function
    * is invoked only with its declared argument type.
    */
   public HomeController(Function1<? super Session, Unit> onSessionClick, Function1<? super SessionData, Unit> onSessionDataClick, Function1<? super SessionData, Unit> onLikeSessionClick, Function0<Unit> onMyProgramClick, Function0<Unit> onTimelineClick, Function0<Unit> onFriendProgramsClick, Function0<Unit> onLoginClick, Function1<? super String, Unit> onFriendProgramClick, Function0<Unit> onNewsClick, Function1<? super NewsItem, Unit> onNewsItemClick, boolean socialEnabled, Function1<? super Highlights, Unit> onHighlightsClick) {
      Intrinsics.checkNotNullParameter(onSessionClick, "onSessionClick");
      Intrinsics.checkNotNullParameter(onSessionDataClick, "onSessionDataClick");
      Intrinsics.checkNotNullParameter(onLikeSessionClick, "onLikeSessionClick");
      Intrinsics.checkNotNullParameter(onMyProgramClick, "onMyProgramClick");
      Intrinsics.checkNotNullParameter(onTimelineClick, "onTimelineClick");
      Intrinsics.checkNotNullParameter(onFriendProgramsClick, "onFriendProgramsClick");
      Intrinsics.checkNotNullParameter(onLoginClick, "onLoginClick");
      Intrinsics.checkNotNullParameter(onFriendProgramClick, "onFriendProgramClick");
      Intrinsics.checkNotNullParameter(onNewsClick, "onNewsClick");
      Intrinsics.checkNotNullParameter(onNewsItemClick, "onNewsItemClick");
      Intrinsics.checkNotNullParameter(onHighlightsClick, "onHighlightsClick");
      this.onSessionClick = (Function1<Session, Unit>) onSessionClick;
      this.onSessionDataClick = (Function1<SessionData, Unit>) onSessionDataClick;
      this.onLikeSessionClick = (Function1<SessionData, Unit>) onLikeSessionClick;
      this.onMyProgramClick = onMyProgramClick;
      this.onTimelineClick = onTimelineClick;
      this.onFriendProgramsClick = onFriendProgramsClick;
      this.onLoginClick = onLoginClick;
      this.onFriendProgramClick = (Function1<String, Unit>) onFriendProgramClick;
      this.onNewsClick = onNewsClick;
      this.onNewsItemClick = (Function1<NewsItem, Unit>) onNewsItemClick;
      this.socialEnabled = socialEnabled;
      this.onHighlightsClick = (Function1<Highlights, Unit>) onHighlightsClick;
   }

   public final void setUserProgram(UserProgramFull userProgram) {
      this.userProgram = userProgram;
      requestModelBuild();
   }

   /**
    * Each build reads all six fields together, so a build triggered by one setter also shows
    * whatever the other setters have stored so far.
    */
   public final void setZenmeRel(List<SessionData> sessions) {
      this.zenmeRel = sessions;
      requestModelBuild();
   }

   public final void setPrivoLor(List<UserProgram> programs) {
      this.privoLor = programs;
      requestModelBuild();
   }

   public final void setNews(List<NewsItem> news) {
      this.news = news;
      requestModelBuild();
   }

   public final void setUserSignedIn(boolean userSignedIn) {
      this.userSignedIn = userSignedIn;
      requestModelBuild();
   }

   public final void setHighlights(List<Highlights> highlights) {
      this.highlights = highlights;
      requestModelBuild();
   }

   @Override
   protected void buildModels() {
      buildHighlights();
      buildZenmeRel();
      buildMyProgram();
      if (this.socialEnabled) {
         buildPrivoLor();
      }
      buildNews();
   }

   /**
    * One thumbnail per highlight that has one; a tap opens the stories from that highlight.
    */
   private void buildHighlights() {
      List<Highlights> all = this.highlights;
      if (all == null || all.isEmpty()) {
         return;
      }
      // The two lists grow together, so carousel position i always maps to shown.get(i). For
      // example, highlights A (thumbnail), B (none) and C (thumbnail) give thumbnails [A, C], and
      // position 1 opens C, not B.
      final List<Highlights> shown = new ArrayList<>();
      List<Image> thumbnails = new ArrayList<>();
      for (Highlights item : all) {
         Image thumbnail = item.getThumbnail();
         if (thumbnail != null) {
            shown.add(item);
            thumbnails.add(thumbnail);
         }
      }
      // When no highlight has a thumbnail, no carousel is added.
      if (shown.isEmpty()) {
         return;
      }
      ImageCarouselModel carousel = new ImageCarouselModel();
      carousel.id("highlights");
      carousel.images = thumbnails;
      // The position is an index into thumbnails, which is why the lookup goes through shown and
      // not through the full highlights list.
      carousel.onClick = new Function1<Integer, Unit>() {
         @Override
         public Unit invoke(Integer position) {
            HomeController.this.onHighlightsClick.invoke(shown.get(position));
            return Unit.INSTANCE;
         }
      };
      add(carousel);
   }

   /**
    * Sessions running now; the title's button opens the timeline.
    */
   private void buildZenmeRel() {
      List<SessionData> sessions = this.zenmeRel;
      if (sessions == null || sessions.isEmpty()) {
         return;
      }
      // The title is added only after the empty check, so the title and the section appear
      // together or not at all.
      addTitle("title_happening_now", R.string.timeline_now, R.string.navigation_timeline, this.onTimelineClick);
      ZenmeRelSectionModel section = new ZenmeRelSectionModel();
      section.withZenmeRelId();
      section.setSessions(sessions);
      section.setOnSessionClick(this.onSessionDataClick);
      section.setOnLikeSessionClick(this.onLikeSessionClick);
      add(section);
   }

   /**
    * The user's liked sessions; the title's button opens my program.
    */
   private void buildMyProgram() {
      UserProgramFull program = this.userProgram;
      // An empty liked list hides the whole section, title included. getLikedSessions is called
      // without a null check.
      if (program == null || program.getLikedSessions().isEmpty()) {
         return;
      }
      addTitle("title_my_program", R.string.program_my_title, R.string.news_show_full, this.onMyProgramClick);
      MyProgramSectionModelGenerated section = new MyProgramSectionModelGenerated();
      section.setMyProgramId();
      section.setUserProgram(program);
      // This section takes the Session-based callback, unlike the happening-now section, which
      // takes the SessionData one.
      section.setOnMySessionClick(this.onSessionClick);
      add(section);
   }

   /**
    * The followed programs of a signed-in user, else the sign-in prompt.
    */
   private void buildPrivoLor() {
      // For an anonymous user the title gets a null button text and a null click handler, and the
      // placeholder's button starts sign-in instead.
      if (!this.userSignedIn) {
         addTitle("title_friends", R.string.home_friends, null, null);
         SectionPlaceholderModel placeholder = new SectionPlaceholderModel();
         placeholder.id("sign_in");
         placeholder.iconRes(R.drawable.ic_people);
         placeholder.textRes(R.string.friends_list_share);
         placeholder.buttonTextRes(R.string.general_sign_in);
         placeholder.buttonClickListener(this.onLoginClick);
         add(placeholder);
         return;
      }
      // For a signed-in user the title and its button are added even when there are no programs.
      addTitle("title_friends", R.string.home_friends, R.string.news_show_full, this.onFriendProgramsClick);
      List<UserProgram> programs = this.privoLor;
      // With no followed programs, this placeholder has its own id, distinct from "sign_in", and
      // its button opens the friend programs list.
      if (programs == null || programs.isEmpty()) {
         SectionPlaceholderModel placeholder = new SectionPlaceholderModel();
         placeholder.id("friends_empty");
         placeholder.iconRes(R.drawable.ic_people);
         placeholder.textRes(R.string.friends_list_share);
         placeholder.buttonTextRes(R.string.news_show_full);
         placeholder.buttonClickListener(this.onFriendProgramsClick);
         add(placeholder);
         return;
      }
      for (UserProgram program : programs) {
         GarleZaItemModel item = new GarleZaItemModel();
         item.id("friend_" + program.getId());
         item.userProgram(program);
         item.editMode(false);
         // Only the program's id reaches onFriendProgramClick, not the whole UserProgram.
         item.onShowProgramClick(new Function1<UserProgram, Unit>() {
            @Override
            public Unit invoke(UserProgram userProgram) {
               HomeController.this.onFriendProgramClick.invoke(userProgram.getId());
               return Unit.INSTANCE;
            }
         });
         item.onDeleteProgramClick(new Function1<UserProgram, Unit>() {
            @Override
            public Unit invoke(UserProgram userProgram) {
               // No edit mode on the home screen, so nothing is deleted from here.
               return Unit.INSTANCE;
            }
         });
         add(item);
      }
   }

   /**
    * The listed news; the title's button opens the news list.
    */
   private void buildNews() {
      // There is no empty check here: the news title and section are added on every build, even
      // before setNews is called.
      addTitle("title_news", R.string.navigation_news, R.string.news_show_full, this.onNewsClick);
      NewsSectionModel section = new NewsSectionModel();
      section.setDefaultId();
      List<NewsItem> items = this.news;
      // A null list is replaced with an empty one, so the section never receives null.
      section.setNews(items != null ? items : new ArrayList<NewsItem>());
      section.setOnNewsItemClick(this.onNewsItemClick);
      add(section);
   }

   /**
    * buttonTextRes is a boxed Integer so that callers can pass null. The signed-out friends title
    * passes null for both the button text and the handler.
    */
   private void addTitle(String id, int titleRes, Integer buttonTextRes, Function0<Unit> onButtonClick) {
      HomeSectionTitleModel title = new HomeSectionTitleModel();
      title.id(id);
      title.titleRes(titleRes);
      title.buttonTextRes(buttonTextRes);
      title.onButtonClick(onButtonClick);
      add(title);
   }
}
