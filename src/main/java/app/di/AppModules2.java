package app.di;

import org.koin.core.module.Module;

// Dependency module declaring the screens' view models.
public final class AppModules2 {
   /**
    * Built once when the class loads, from the single AppModuleBody instance.
    */
   public static final Module appModule = org.koin.dsl.ModuleKt.module(false, false, AppModuleBody.INSTANCE);
}
