/*
 * Assembles a HomeViewModel from seven collaborators taken from the calling Koin scope: the
 * session data, program, news, user, highlights and settings repositories, plus a ToggleState
 * value.
 */
package app.di;

import cz.alrenex.a4e.model.repository.HighlightsRepository;
import cz.alrenex.a4e.model.repository.NewsRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.SettingsRepository;
import cz.alrenex.a4e.model.repository.UserRepository;

import app.home.HomeViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class MainViewModelFactory extends Lambda implements Function2 {

    public static final MainViewModelFactory INSTANCE = new MainViewModelFactory();

    public MainViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope viewModel = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right in the order HomeViewModel's constructor expects, and the
        // first type without an unqualified definition throws and stops construction. ToggleState
        // is an enum, yet it too must be registered in Koin for this lookup to succeed. The value
        // received is whichever constant that definition returns.
        return new HomeViewModel((SessionDataProvider) viewModel.get(Reflection.getOrCreateKotlinClass(SessionDataProvider.class), null, null), (ProgramRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null), (NewsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(NewsRepository.class), null, null), (UserRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (HighlightsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(HighlightsRepository.class), null, null), (SettingsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null), (ToggleState) viewModel.get(Reflection.getOrCreateKotlinClass(ToggleState.class), null, null));
    }
}
