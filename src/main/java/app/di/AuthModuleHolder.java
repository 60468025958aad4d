/*
 * Holds the authentication Koin module, built once at class initialization.
 */
package app.di;

import org.koin.core.module.Module;

public final class AuthModuleHolder {
    public static final Module authModule = org.koin.dsl.ModuleKt.module(false, false, AuthModule.INSTANCE);
}
