/*
 * Creates a PerformersViewModel from two positional call-time parameters, a screen mode and an
 * array of ids, plus three repositories from the scope.
 */
package app.di;

import cz.alrenex.a4e.model.repository.GroupsRepository;
import cz.alrenex.a4e.model.repository.PerformersRepository;
import cz.alrenex.a4e.model.repository.TagsRepository;
import cz.alrenex.a4e.screens.performers.PerformersScreenMode;

import app.performers.PerformersViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PerformersViewModelDefinition extends Lambda<PerformersViewModel> implements Function2<Scope, DefinitionParameters, PerformersViewModel> {
    public static final PerformersViewModelDefinition INSTANCE = new PerformersViewModelDefinition();

    public PerformersViewModelDefinition() {
        super(2);
    }

    @Override
    public PerformersViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope $this$viewModel = scope;
        DefinitionParameters parameters = parametersHolder;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Position 0 must hold the PerformersScreenMode.
        PerformersScreenMode performersScreenMode = (PerformersScreenMode) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(PerformersScreenMode.class));
        // Position 1 must hold a String array, so a List or any other collection fails at the
        // cast.
        String[] ids = (String[]) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(String[].class));
        // ArraysKt.toSet drops duplicate ids and keeps first-seen order, so ["a", "b", "a"]
        // becomes {"a", "b"} and an empty array gives an empty set. The mode goes first and the id
        // set last, with the performers, tags and groups repositories between them.
        return new PerformersViewModel(performersScreenMode, (PerformersRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(PerformersRepository.class), null, null), (TagsRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(TagsRepository.class), null, null), (GroupsRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(GroupsRepository.class), null, null), ArraysKt.toSet(ids));
    }
}
