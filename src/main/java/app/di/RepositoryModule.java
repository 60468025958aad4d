package app.di;

public final class RepositoryModule {
    /**
     * Built once, when this class loads, from RepositoryModuleDefinition.
     */
    public static final sj.a_2 repositoryModule = a2.a_2.B(RepositoryModuleDefinition.INSTANCE);
}
