/*
 * Makes Info items searchable by gathering them from every info category.
 * searchableSourceCollection turns the category stream into one flat list of infos. search hands
 * this repository to the shared routine, which takes the first emitted list and scores each item
 * against the query.
 */
package cz.alrenex.a4e.model.repository;

import kotlin.collections.CollectionsKt;

import cz.alrenex.a4e.model.Info;
import cz.alrenex.a4e.model.InfoCategory;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public final class SearchInfoRepositoryImpl implements SearchInfoRepository {

    private final InfoCategoriesRepository infoCategoriesRepository;

    public SearchInfoRepositoryImpl(InfoCategoriesRepository infoCategoriesRepository) {
        this.infoCategoriesRepository = infoCategoriesRepository;
    }

    @Override
    public Single<List<SearchResult>> search(String s) {
        // The shared routine calls firstOrError, so the search uses only the first category list
        // and ignores later updates.
        return SearchInfoRepository.DefaultImpls.search(this, s);
    }

    @Override
    public Observable<List<Info>> searchableSourceCollection() {
        Observable<List<InfoCategory>> categories = infoCategoriesRepository.observeCollection();
        // Infos of all categories flattened into one list
        Observable<List<Info>> map = categories.map(it -> {
            // The starting capacity is the category count, or 10 when the source is not a
            // Collection.
            ArrayList<List<Info>> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
            for (InfoCategory infoCategory : it) {
                arrayList.add(infoCategory.getInfos());
            }
            // flatten keeps category order and then the info order within each category. Empty
            // categories add nothing, so two categories with 2 and 0 infos yield 2 items.
            return CollectionsKt.flatten(arrayList);
        });
        return map;
    }

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static Object mapInfoCategories(kotlin.jvm.functions.Function1 function, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }
}
