package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.a_2;

import cz.alrenex.a4e.model.Group;

import d7.s8_2;

import java.util.List;

/**
 * Repository implementation giving information about various groups.
 */
public final class GroupsRepositoryImpl
        extends LanguageDependentRepositoryImpl<Group>
        implements GroupsRepository {

    public GroupsRepositoryImpl(FirebaseFirestore firestore,
                                ChosenLanguageRepository chosenLanguageRepository) {
        super(firestore, chosenLanguageRepository);
        s8_2.h(firestore, "firestore");
        s8_2.h(chosenLanguageRepository, "chosenLanguageRepository");
    }

    @Override
    public eg.n_2<List<Group>> dependentCollectionObservable(a_2 languageDocument) {
        // The groups come from the given language document, so each language reads its own groups
        // subcollection.
        s8_2.h(languageDocument, "<this>");
        // Every emitted list is mapped and then re-sorted by GroupsSortFunction, so consumers
        // never see the raw snapshot order.
        return a2.a_2.C(languageDocument.c("groups"),
                GroupsSnapshotMapper.INSTANCE).map(new ForwardingFunction(GroupsSortFunction.INSTANCE, 1));
    }

    @Override
    public eg.n_2<List<Group>> observePerformerGroups() {
        // This is built on observeCollection(), so subscribing starts listening and the filtered
        // list keeps the sorted order.
        eg.n_2<List<Group>> map = observeCollection()
                .map(new ProgramConsumerFunction(PerformerGroupsFilter.INSTANCE, 1));

        s8_2.g(map, "observeCollection().map \u2026 Group.Type.PERFORMER } }");

        return map;
    }
}
