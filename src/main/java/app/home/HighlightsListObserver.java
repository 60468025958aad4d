package app.home;

import cz.alrenex.a4e.model.Highlights;

import checks.NullChecks;

import core.NoValue;

import collect.CollectionHelpers;

import app.di.ToggleState;

import java.util.List;

import functions.UnaryFunction;

import jvm.LambdaBase;

/**
 * When highlights on startup are enabled and the initial highlights have not been shown yet,
 * opens the first highlights of the list.
 */
public final class HighlightsListObserver extends LambdaBase implements UnaryFunction {
  public final HomeViewModel viewModel;

  @Override
  public Object invoke(Object p1) {
    {
      List highlightsList = (List) p1;
      if (this.viewModel.highlightsOnStartupConfig == ToggleState.ENABLED) {
        NullChecks.checkNotNullExpressionValue(highlightsList, "highlightsList");
        if (!highlightsList.isEmpty()
            && !this.viewModel.settingsRepository.initialHighlightsShown()) {
          this.viewModel.highlightsSubject.onNext(
              new HomeViewModel.Event.OpenHighlights(
                  ((Highlights) CollectionHelpers.first(highlightsList)).getId()));
          this.viewModel.settingsRepository.setInitialHighlightsShown(true);
        }
      }

      return NoValue.INSTANCE;
    }
  }

  public HighlightsListObserver(HomeViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }
}
