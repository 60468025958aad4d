/*
 * Supplies the groups for the chosen language from its "groups" subcollection, sorted in memory by
 * order and then name, and derives a performer-only view from the collection stream. The base
 * class provides the language document and observeCollection; dependentCollectionObservable builds
 * the source and observePerformerGroups filters what it emits. The two static helpers just invoke
 * the given function on a value.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentReference;

import cz.alrenex.a4e.model.Group;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(firestore, "firestore");
        Intrinsics.checkNotNullParameter(chosenLanguageRepository, "chosenLanguageRepository");
    }

    @Override
    public io.reactivex.Observable<List<Group>> dependentCollectionObservable(DocumentReference languageDocument) {
        Intrinsics.checkNotNullParameter(languageDocument, "<this>");
        // Firestore gets no orderBy here; GroupsSortFunction, applied via ProgramMappingFunction
        // after the mapper, orders each emitted list by order, then name.
        return io.reactivex.Observable.create(new app.ui.FirestoreObservable(languageDocument.collection("groups"),
                GroupsSnapshotMapper.INSTANCE)).map(new ProgramMappingFunction(GroupsSortFunction.INSTANCE, 1));
    }

    @Override
    public io.reactivex.Observable<List<Group>> observePerformerGroups() {
        // The filter runs on each list the collection emits and returns a new list, leaving the
        // emitted list itself unchanged.
        io.reactivex.Observable<List<Group>> map = observeCollection()
                .map(new ProgramConsumerFunction(PerformerGroupsFilter.INSTANCE, 1));

        Intrinsics.checkNotNullExpressionValue(map, "observeCollection().map \u2026 Group.Type.PERFORMER } }");

        return map;
    }

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static Object callDependentCollectionObservable(kotlin.jvm.functions.Function1 function, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static Object callObservePerformerGroups(kotlin.jvm.functions.Function1 function, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }
}
