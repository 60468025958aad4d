package cz.alrenex.a4e.model.repository

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.model.Info
import cz.alrenex.a4e.model.InfoCategory
import reactive.Observable
import util.LatLngMapper

class InfoCategoriesRepositoryImpl(
    firestore: FirebaseFirestore,
    chosenLanguageRepository: ChosenLanguageRepository
) : LanguageDependentRepositoryImpl<InfoCategory>(firestore, chosenLanguageRepository), InfoCategoriesRepository {

    /**
     * Emits this document's categories, each with its sorted "info" entries, and re-emits when any
     * category or entry changes.
     */
    override fun DocumentReference.dependentCollectionObservable(): Observable<List<InfoCategory>> {
        // Ordered by order, then name; switchMap drops the old per-category streams whenever the
        // category list changes.
        return LatLngMapper.observe(
                collection("infoCategories"),
                { querySnapshot -> querySnapshot.map { it.toObject(InfoCategory::class.java).apply { id = it.id } } })
                .map { it.sortedWith(compareBy<InfoCategory>({ it.order }, { it.name })) }
                .switchMap { categories ->
                    if (categories.isNotEmpty()) {
                        // combineLatest emits only once every category's info stream has emitted,
                        // keeping category order.
                        categories.map { category ->
                            LatLngMapper.observe(
                                    collection("infoCategories")
                                            .document(category.id)
                                            .collection("info"),
                                    { querySnapshot -> querySnapshot.map { it.toObject(Info::class.java).apply { id = it.id } } })
                                    .map { it.sortedWith(compareBy<Info>({ it.order }, { it.title })) }
                                    .doOnNext { infos -> infos.forEach { it.categoryId = category.id } }
                                    .map { category.copy(info = it) }
                        }
                                .let { categoriesWithInfo ->
                                    Observable.combineLatest(categoriesWithInfo) { values -> values.map { it as InfoCategory } }
                                }
                    } else {
                        // Emit an empty list so subscribers still get a value with no categories.
                        Observable.just<List<InfoCategory>>(emptyList())
                    }
                }
    }
}
