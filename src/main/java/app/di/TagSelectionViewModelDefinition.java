package app.di;

import cz.alrenex.a4e.model.repository.TagsRepository;
import cz.alrenex.a4e.screens.performers.PerformersScreenMode;

import d7.s8_2;
import tags.TagSelectionViewModel;
import sh.Lambda;
import sh.Reflection;
import rh.Function2;
import tj.ParametersHolder;
import wj.Scope;

/**
 * Builds a TagSelectionViewModel for one screen mode, which the caller passes as the first
 * parameter.
 */
public final class TagSelectionViewModelDefinition extends Lambda implements Function2<Scope, ParametersHolder, TagSelectionViewModel> {
    public static final TagSelectionViewModelDefinition INSTANCE = new TagSelectionViewModelDefinition();

    public TagSelectionViewModelDefinition() {
        super(2);
    }

    @Override // rh.Function2
    public TagSelectionViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope $this$viewModel = scope;
        ParametersHolder parameters = parametersHolder;
        s8_2.h($this$viewModel, "$this$viewModel");
        s8_2.h(parameters, "<name for destructuring parameter 0>");
        // Position 0 must hold a PerformersScreenMode. The tags repository comes from the scope.
        return new TagSelectionViewModel((PerformersScreenMode) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(PerformersScreenMode.class)), (TagsRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(TagsRepository.class), null, null));
    }
}
