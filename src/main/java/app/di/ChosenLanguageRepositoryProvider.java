/*
 * Builds a ChosenLanguageRepositoryImpl from three collaborators looked up in the calling Koin
 * scope: the LanguagesRepository, the SharedPreferences and the LocaleHandler.
 */
package app.di;

import android.content.SharedPreferences;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepositoryImpl;
import cz.alrenex.a4e.model.repository.LanguagesRepository;

import ui.LocaleHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ChosenLanguageRepositoryProvider extends Lambda implements Function2 {

    public static final ChosenLanguageRepositoryProvider INSTANCE = new ChosenLanguageRepositoryProvider();

    public ChosenLanguageRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are resolved left to right in constructor order. If any of the three types
        // lacks an unqualified definition, the lookup throws and no repository is created. No
        // qualifier is given, so only the single unqualified SharedPreferences binding can serve
        // this call.
        return new ChosenLanguageRepositoryImpl((LanguagesRepository) single.get(Reflection.getOrCreateKotlinClass(LanguagesRepository.class), null, null), (SharedPreferences) single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (LocaleHandler) single.get(Reflection.getOrCreateKotlinClass(LocaleHandler.class), null, null));
    }
}
