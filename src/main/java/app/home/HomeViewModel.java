/*
 * Holds the home screen's repositories, the startup-highlights toggle and a publish subject for
 * one-off events. HighlightsListObserver reads the toggle and settingsRepository and pushes
 * OpenHighlights into the subject. Events are pushed but not stored, so a subscriber sees only
 * those emitted after it subscribes.
 */
package app.home;

import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.repository.HighlightsRepository;
import cz.alrenex.a4e.model.repository.NewsRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.SettingsRepository;
import cz.alrenex.a4e.model.repository.UserRepository;

import app.di.ToggleState;

/**
 * View model for the home screen. Emits single events via [highlightsSubject].
 */
public final class HomeViewModel extends ViewModel {
  public final SessionDataProvider sessionDataProvider;
  public final ProgramRepository programRepository;
  public final NewsRepository newsRepository;
  public final UserRepository userRepository;
  public final HighlightsRepository highlightsRepository;
  public final SettingsRepository settingsRepository;
  /**
   * Only ToggleState.ENABLED lets HighlightsListObserver open highlights at startup.
   */
  public final ToggleState highlightsOnStartupConfig;
  /**
   * A PublishSubject replays nothing: an OpenHighlights emitted while no observer is subscribed is
   * lost, and the stored shown flag is set anyway.
   */
  public final PublishSubject<Event> highlightsSubject;

  public HomeViewModel(
      SessionDataProvider sessionDataProvider,
      ProgramRepository programRepository,
      NewsRepository newsRepository,
      UserRepository userRepository,
      HighlightsRepository highlightsRepository,
      SettingsRepository settingsRepository,
      ToggleState highlightsOnStartupConfig) {
    super();
    // Each dependency is checked before any field is assigned, so a null argument fails
    // construction outright.
    Intrinsics.checkParameterIsNotNull(sessionDataProvider, "sessionDataProvider");
    Intrinsics.checkParameterIsNotNull(programRepository, "programRepository");
    Intrinsics.checkParameterIsNotNull(newsRepository, "newsRepository");
    Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
    Intrinsics.checkParameterIsNotNull(highlightsRepository, "highlightsRepository");
    Intrinsics.checkParameterIsNotNull(settingsRepository, "settingsRepository");
    Intrinsics.checkParameterIsNotNull(highlightsOnStartupConfig, "highlightsOnStartupConfig");
    this.sessionDataProvider = sessionDataProvider;
    this.programRepository = programRepository;
    this.newsRepository = newsRepository;
    this.userRepository = userRepository;
    this.highlightsRepository = highlightsRepository;
    this.settingsRepository = settingsRepository;
    this.highlightsOnStartupConfig = highlightsOnStartupConfig;
    this.highlightsSubject = PublishSubject.create();
  }


  /**
   * Event types the subject carries; OpenHighlights is the only one.
   */
  public interface Event {
    /** Opens highlights with [highlightsId]. */
    public final /* data */ class OpenHighlights implements Event {
      /**
       * Non-null because the constructor enforces it, which lets hashCode call it directly.
       */
      public final String highlightsId;

      @Override
      public String toString() {
        return "OpenHighlights(highlightsId=" + this.highlightsId + ")";
      }

      public OpenHighlights(String highlightsId) {
        Intrinsics.checkParameterIsNotNull(highlightsId, "highlightsId");
        this.highlightsId = highlightsId;
      }

      @Override
      public boolean equals(Object other) {
        if (this == other) {
          return true;
        }
        if (!(other instanceof Event.OpenHighlights)) {
          return false;
        }
        Event.OpenHighlights that = (Event.OpenHighlights) other;

        if (!Intrinsics.areEqual(this.highlightsId, (that.highlightsId))) return false;
        return true;
      }

      @Override
      public int hashCode() {
        return this.highlightsId.hashCode();
      }
    }
  }
}
