package app.di;

import cz.alrenex.a4e.model.repository.InfoCategoriesRepository;
import cz.alrenex.a4e.model.repository.SearchInfoRepositoryImpl;

import d7.s8_2;

public final class SearchInfoRepositoryDefinition extends sh.k_2 implements rh.p {

    public static final SearchInfoRepositoryDefinition INSTANCE = new SearchInfoRepositoryDefinition();

    public SearchInfoRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object w(Object scopeObject, Object paramsObject) {
        wj.a_2 scope = (wj.a_2) scopeObject;
        tj.a_2 paramsHolder = (tj.a_2) paramsObject;
        s8_2.h(scope, "$this$single");
        s8_2.h(paramsHolder, "it");
        // The only dependency is InfoCategoriesRepository, which the scope passed in must be able
        // to supply.
        return new SearchInfoRepositoryImpl((InfoCategoriesRepository) scope.a(sh.u_2.a(InfoCategoriesRepository.class), null, null));
    }
}
