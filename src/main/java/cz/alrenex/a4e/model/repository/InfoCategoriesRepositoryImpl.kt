package cz.alrenex.a4e.model.repository

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import cz.alrenex.a4e.model.Info
import cz.alrenex.a4e.model.InfoCategory
import io.reactivex.Observable
import app.ui.FirestoreObservable

class InfoCategoriesRepositoryImpl(
    firestore: FirebaseFirestore,
    chosenLanguageRepository: ChosenLanguageRepository
) : LanguageDependentRepositoryImpl<InfoCategory>(firestore, chosenLanguageRepository), InfoCategoriesRepository {

    /**
     * Emits this document's categories, each with its sorted "info" entries, and re-emits when any
     * category or entry changes.
     */
    override fun dependentCollectionObservable(query: DocumentReference): Observable<List<InfoCategory>> = with(query) {
        // Ordered by order, then name; switchMap drops the old per-category streams whenever the
        // category list changes.
        Observable.create<List<InfoCategory>>(FirestoreObservable(
                collection("infoCategories"),
                { querySnapshot -> (querySnapshot as QuerySnapshot).map { it.toObject(InfoCategory::class.java).apply { id = it.id } } })::subscribe)
                .map { it.sortedWith(compareBy<InfoCategory>({ it.order }, { it.name })) }
                .switchMap { categories ->
                    if (categories.isNotEmpty()) {
                        // combineLatest emits only once every category's info stream has emitted,
                        // keeping category order.
                        categories.map { category ->
                            Observable.create<List<Info>>(FirestoreObservable(
                                    collection("infoCategories")
                                            .document(category.id)
                                            .collection("info"),
                                    { querySnapshot -> (querySnapshot as QuerySnapshot).map { it.toObject(Info::class.java).apply { id = it.id } } })::subscribe)
                                    .map { it.sortedWith(compareBy<Info>({ it.order }, { it.title })) }
                                    .doOnNext { infos -> infos.forEach { it.categoryId = category.id } }
                                    .map { category.copy(infos = it) }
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

    companion object {
        /**
         * Runs the given lambda on the value; the merged Rx adapters of this package call it.
         */
        @JvmStatic
        fun invokeConsumer(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Runs the given lambda on the value; the merged Rx adapters of this package call it.
         */
        @JvmStatic
        fun invokeToCategory(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Runs the given lambda on the value; the merged Rx adapters of this package call it.
         */
        @JvmStatic
        fun invokeToInfoList(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Runs the given lambda on the value; the merged Rx adapters of this package call it.
         */
        @JvmStatic
        fun invokeToList(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Runs the given lambda on the value; the merged Rx adapters of this package call it.
         */
        @JvmStatic
        fun invokeToObservable(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}
