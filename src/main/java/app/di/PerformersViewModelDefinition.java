package app.di;

import cz.alrenex.a4e.model.repository.GroupsRepository;
import cz.alrenex.a4e.model.repository.PerformersRepository;
import cz.alrenex.a4e.model.repository.TagsRepository;
import cz.alrenex.a4e.screens.performers.PerformersScreenMode;

import app.performers.PerformersViewModel;
import d7.s8_2;
import fh.f_2;
import sh.Lambda;
import sh.Reflection;
import rh.Function2;
import tj.ParametersHolder;
import wj.Scope;

/**
 * Builds a PerformersViewModel from two call-time parameters: the screen mode at position 0 and
 * the ids at position 1.
 */
public final class PerformersViewModelDefinition extends Lambda implements Function2<Scope, ParametersHolder, PerformersViewModel> {
    public static final PerformersViewModelDefinition INSTANCE = new PerformersViewModelDefinition();

    public PerformersViewModelDefinition() {
        super(2);
    }

    @Override // rh.Function2
    public PerformersViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope $this$viewModel = scope;
        ParametersHolder parameters = parametersHolder;
        s8_2.h($this$viewModel, "$this$viewModel");
        s8_2.h(parameters, "<name for destructuring parameter 0>");
        PerformersScreenMode performersScreenMode = (PerformersScreenMode) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(PerformersScreenMode.class));
        // The ids must arrive as a String array. A list or another array type at position 1 breaks
        // this lookup.
        String[] ids = (String[]) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(String[].class));
        // The screen mode comes first and the converted ids come last. The three repositories from
        // the scope sit between them in constructor order.
        return new PerformersViewModel(performersScreenMode, (PerformersRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(PerformersRepository.class), null, null), (TagsRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(TagsRepository.class), null, null), (GroupsRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(GroupsRepository.class), null, null), f_2.Z(ids));
    }
}
