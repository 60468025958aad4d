/*
 * Koin definition function that builds SearchInfoRepositoryImpl on top of the scope's
 * InfoCategoriesRepository. It reads nothing from the caller's parameters.
 */
package app.di;

import cz.alrenex.a4e.model.repository.InfoCategoriesRepository;
import cz.alrenex.a4e.model.repository.SearchInfoRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SearchInfoRepositoryDefinition extends Lambda implements Function2 {

    public static final SearchInfoRepositoryDefinition INSTANCE = new SearchInfoRepositoryDefinition();

    public SearchInfoRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters paramsHolder = (DefinitionParameters) paramsObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // The info categories repository is resolved unqualified. If it is registered as a single,
        // the search repository and DataDownloader share that same instance, since both look it up
        // by the same type.
        return new SearchInfoRepositoryImpl((InfoCategoriesRepository) scope.get(Reflection.getOrCreateKotlinClass(InfoCategoriesRepository.class), null, null));
    }
}
