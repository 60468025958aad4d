package app.di;

import cz.alrenex.a4e.model.repository.HighlightsRepository;
import cz.alrenex.a4e.model.repository.NewsRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.SettingsRepository;
import cz.alrenex.a4e.model.repository.UserRepository;

import app.home.HomeViewModel;

import d7.s8_2;
import rh.p;
import sh.k_2;
import sh.u_2;

/**
 * Despite the class name, this builds HomeViewModel.
 */
public final class MainViewModelFactory extends k_2 implements p {

    public static final MainViewModelFactory INSTANCE = new MainViewModelFactory();

    public MainViewModelFactory() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 viewModel = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h(viewModel, "$this$viewModel");
        s8_2.h(it, "it");
        // Seven dependencies in constructor order. The last one is a ToggleState looked up like
        // the repositories, so a ToggleState must be resolvable here as well.
        return new HomeViewModel((SessionDataProvider) viewModel.a(u_2.a(SessionDataProvider.class), null, null), (ProgramRepository) viewModel.a(u_2.a(ProgramRepository.class), null, null), (NewsRepository) viewModel.a(u_2.a(NewsRepository.class), null, null), (UserRepository) viewModel.a(u_2.a(UserRepository.class), null, null), (HighlightsRepository) viewModel.a(u_2.a(HighlightsRepository.class), null, null), (SettingsRepository) viewModel.a(u_2.a(SettingsRepository.class), null, null), (ToggleState) viewModel.a(u_2.a(ToggleState.class), null, null));
    }
}
