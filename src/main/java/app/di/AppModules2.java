package app.di;

import a2.ModuleDsl;
import sj.Module;

// Dependency module declaring the screens' view models.
public final class AppModules2 {
   /**
    * Built once when the class loads, from the single AppModuleBody instance.
    */
   public static final Module appModule = ModuleDsl.module(AppModuleBody.INSTANCE);
}
