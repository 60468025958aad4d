package app.di;

import android.content.SharedPreferences;

import cz.alrenex.a4e.model.repository.SettingsRepositoryImpl;

import d7.s8_2;
import rh.p;
import sh.k_2;
import sh.u_2;

/**
 * Builds SettingsRepositoryImpl on the SharedPreferences held in the scope.
 */
public final class SettingsRepositoryProvider extends k_2 implements p {

    public static final SettingsRepositoryProvider INSTANCE = new SettingsRepositoryProvider();

    public SettingsRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 single = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h(single, "$this$single");
        s8_2.h(it, "it");
        return new SettingsRepositoryImpl((SharedPreferences) single.a(u_2.a(SharedPreferences.class), null, null));
    }
}
