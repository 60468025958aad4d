package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.GroupsRepositoryImpl;

import d7.s8_2;

public final class GroupsRepositoryDefinition extends sh.k_2 implements rh.p {

    public static final GroupsRepositoryDefinition INSTANCE = new GroupsRepositoryDefinition();

    public GroupsRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object w(Object scopeObject, Object paramsObject) {
        wj.a_2 scope = (wj.a_2) scopeObject;
        tj.a_2 paramsHolder = (tj.a_2) paramsObject;
        s8_2.h(scope, "$this$single");
        s8_2.h(paramsHolder, "it");
        // Built from the same two types in the same order as DaysRepositoryDefinition. A change to
        // one wiring likely applies to the other.
        return new GroupsRepositoryImpl((FirebaseFirestore) scope.a(sh.u_2.a(FirebaseFirestore.class), null, null), (ChosenLanguageRepository) scope.a(sh.u_2.a(ChosenLanguageRepository.class), null, null));
    }
}
