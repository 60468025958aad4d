/*
 * Creates a TagSelectionViewModel from a screen mode passed by the caller and the TagsRepository
 * held in the scope.
 */
package app.di;

import cz.alrenex.a4e.model.repository.TagsRepository;
import cz.alrenex.a4e.screens.performers.PerformersScreenMode;

import kotlin.jvm.internal.Intrinsics;
import performers.tags.TagSelectionViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TagSelectionViewModelDefinition extends Lambda<TagSelectionViewModel> implements Function2<Scope, DefinitionParameters, TagSelectionViewModel> {
    public static final TagSelectionViewModelDefinition INSTANCE = new TagSelectionViewModelDefinition();

    public TagSelectionViewModelDefinition() {
        super(2);
    }

    @Override
    public TagSelectionViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope $this$viewModel = scope;
        DefinitionParameters parameters = parametersHolder;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The mode is read from position 0 and cast to PerformersScreenMode, so the caller must
        // pass it first, and any other first value fails at the cast. The repository lookup uses
        // the class alone, with no qualifier or parameters. The mode comes before the repository,
        // as the constructor expects.
        return new TagSelectionViewModel((PerformersScreenMode) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(PerformersScreenMode.class)), (TagsRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(TagsRepository.class), null, null));
    }
}
