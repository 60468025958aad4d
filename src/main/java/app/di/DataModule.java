/*
 * Builds the data Koin module once, when this class initialises.
 */
package app.di;

import org.koin.core.module.Module;

public final class DataModule {
    public static final Module dataModule = org.koin.dsl.ModuleKt.module(false, false, DataModuleDefinition.INSTANCE);
}
