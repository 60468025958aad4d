package app.di;

public final class AppModules {

    /**
     * Built once, when the class loads, from the shared AppModuleDeclarations instance.
     */
    public static final sj.a_2 appModule = a2.a_2.B(AppModuleDeclarations.INSTANCE);

}
