/*
 * Builds the repository Koin module once, when this class initialises.
 */
package app.di;

import org.koin.core.module.Module;

public final class RepositoryModule {
    public static final Module repositoryModule = org.koin.dsl.ModuleKt.module(false, false, RepositoryModuleDefinition.INSTANCE);
}
