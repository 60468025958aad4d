package app.di;

public final class DataModule {
    /**
     * Built once, when this class loads, from DataModuleDefinition.
     */
    public static final sj.a_2 dataModule = a2.a_2.B(DataModuleDefinition.INSTANCE);
}
