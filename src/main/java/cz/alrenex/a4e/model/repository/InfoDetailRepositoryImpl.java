/*
 * Turns each emission of the info-category collection into the one Info whose id equals the id
 * given at construction. Each emission's category info lists are flattened in category order and
 * searched linearly, and the first match is emitted. If nothing matches, the map function throws
 * NoSuchElementException, which reaches the subscriber as an error and ends the stream.
 * applyInfoSelector invokes a Kotlin function on a value.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Info;
import cz.alrenex.a4e.model.InfoCategory;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public final class InfoDetailRepositoryImpl implements InfoDetailRepository {
    private final InfoCategoriesRepository infoCategoriesRepository;
    private final String infoItemId;

    public InfoDetailRepositoryImpl(final InfoCategoriesRepository infoCategoriesRepository, final String infoItemId) {
        this.infoCategoriesRepository = infoCategoriesRepository;
        this.infoItemId = infoItemId;
    }

    @Override
    public io.reactivex.Observable<Info> observe() {
        return infoCategoriesRepository.observeCollection().map(collection -> {
            // collectionSizeOrDefault gives the size when the collection is a Collection, else 10;
            // it is only a capacity hint.
            final List<List<Info>> infos = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(collection, 10));
            for (InfoCategory category : collection) {
                infos.add(category.getInfos());
            }
            final List<Info> allInfos = kotlin.collections.CollectionsKt.flatten(infos);

            for (Info info : allInfos) {
                // Intrinsics.areEqual is a null-tolerant equals, so a null id matches only a null
                // infoItemId.
                if (Intrinsics.areEqual(info.getId(), infoItemId)) {
                    return info;
                }
            }
            // Throwing inside an Rx map ends the observable with onError, so later category
            // updates are no longer searched.
            throw new NoSuchElementException("Requested info detail doesn't exist");
        });
    }

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static Object applyInfoSelector(kotlin.jvm.functions.Function1 function, Object value) {
        // A null function fails here with an exception before invoke is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }
}
