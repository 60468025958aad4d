/*
 * Handles each emitted highlights list by asking the home view model to open the first entry once.
 * The startup toggle, a non-empty list and the stored shown flag must all allow it, and the flag
 * is then set.
 */
package app.home;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import cz.alrenex.a4e.model.Highlights;

import app.di.ToggleState;

import java.util.List;

/**
 * When highlights on startup are enabled and the initial highlights have not been shown yet,
 * opens the first highlights of the list.
 */
public final class HighlightsListObserver extends Lambda implements Function1 {
  public final HomeViewModel viewModel;

  @Override
  public Object invoke(Object p1) {
    {
      List highlightsList = (List) p1;
      if (this.viewModel.highlightsOnStartupConfig == ToggleState.ENABLED) {
        Intrinsics.checkNotNullExpressionValue(highlightsList, "highlightsList");
        // Emptiness is checked first, so an empty list never reaches first() or the stored flag.
        if (!highlightsList.isEmpty()
            && !this.viewModel.settingsRepository.initialHighlightsShown()) {
          this.viewModel.highlightsSubject.onNext(
              new HomeViewModel.Event.OpenHighlights(
                  ((Highlights) CollectionsKt.first(highlightsList)).getId()));
          // Set after the event is emitted, so later lists stop here while the stored flag stays
          // true.
          this.viewModel.settingsRepository.setInitialHighlightsShown(true);
        }
      }

      return Unit.INSTANCE;
    }
  }

  public HighlightsListObserver(HomeViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }
}
