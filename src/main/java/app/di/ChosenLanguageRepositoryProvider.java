package app.di;

import android.content.SharedPreferences;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepositoryImpl;
import cz.alrenex.a4e.model.repository.LanguagesRepository;

import ui.LocaleHandler;

import d7.s8_2;
import rh.p;
import sh.k_2;
import sh.u_2;

/**
 * Builds ChosenLanguageRepositoryImpl from the languages repository, SharedPreferences and the
 * LocaleHandler.
 */
public final class ChosenLanguageRepositoryProvider extends k_2 implements p {

    public static final ChosenLanguageRepositoryProvider INSTANCE = new ChosenLanguageRepositoryProvider();

    public ChosenLanguageRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 single = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h(single, "$this$single");
        s8_2.h(it, "it");
        // All three are looked up by class, so the scope must hold a single unnamed
        // SharedPreferences for this to resolve.
        return new ChosenLanguageRepositoryImpl((LanguagesRepository) single.a(u_2.a(LanguagesRepository.class), null, null), (SharedPreferences) single.a(u_2.a(SharedPreferences.class), null, null), (LocaleHandler) single.a(u_2.a(LocaleHandler.class), null, null));
    }
}
