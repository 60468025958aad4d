package cz.alrenex.a4e.model.repository;

public final class SelectingMapper implements jg.o_2 {

    public final int kind;

    public final rh.l_2 mapper;

    public SelectingMapper(rh.l_2 l_2Var, int i) {
        this.kind = i;
        this.mapper = l_2Var;
    }

    // Dispatches to the lambda body chosen by kind.
    @Override
    public final Object apply(Object object) {
        // Any kind other than 0 or 1 falls through to the SessionDataProviderImpl mapper, so new
        // kinds must be added as explicit cases.
        switch (kind) {
            case 0:
                return ProgramRepositoryImpl$observeFollowedUserPrograms$1.invokeOptionalUserCallback(mapper, object);
            case 1:
                return LanguageDependentRepositoryImpl.applyLanguageMapper(mapper, object);
            default:
                return SessionDataProviderImpl.applyMyProgramMapper(mapper, object);
        }
    }
}
