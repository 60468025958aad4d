/*
 * Wraps a Kotlin function as an RxJava Function, where kind picks which static helper receives the
 * function and each value.
 */
package cz.alrenex.a4e.model.repository;

public final class SelectingMapper implements io.reactivex.functions.Function {

    public final int kind;

    public final kotlin.jvm.functions.Function1 mapper;

    public SelectingMapper(kotlin.jvm.functions.Function1 mapper, int i) {
        this.kind = i;
        this.mapper = mapper;
    }

    // Dispatches to the lambda body chosen by kind.
    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0:
                return ProgramRepositoryImpl.invokeOptionalUserCallback(mapper, object);
            case 1:
                return LanguageDependentRepositoryImpl.applyLanguageMapper(mapper, object);
            default:
                // Any kind other than 0 or 1, negatives included, ends up here.
                return SessionDataProviderImpl.invokeMyProgramMapper(mapper, object);
        }
    }
}
