package cz.alrenex.a4e.model.repository

import android.content.SharedPreferences
import io.reactivex.schedulers.Schedulers
import app.ui.OptionalValue
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Makes every collection repository load its collection once,
 * so that the data gets cached.
 */
class DataDownloader(
    private val sp: SharedPreferences,
    private val collectionRepositories: List<CollectionRepository<*>>,
    private val chosenLanguageRepository: ChosenLanguageRepository
) {
    /**
     * Waits for the first emission of every repository and ignores the values. firstOrError makes
     * a repository that completes without emitting an error instead of a hang.
     */
    fun cacheData(): Completable {
        val reposObservables = collectionRepositories.map { repo ->
            repo.observeCollection().firstOrError()
        }

        return Single.zip(reposObservables) {
                    // the values are ignored, only completion matters
                }
            .ignoreElement()
            .timeout(DOWNLOAD_TIMEOUT, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.computation())
    }

    /**
     * @return the chosen language; an empty value while the data has no language to choose, which
     * the splash shows as its connection error
     */
    fun observeChosenLanguage(): Observable<OptionalValue<String>> =
        chosenLanguageRepository.observeChosenLanguage()

    /**
     * Persisted in SharedPreferences. It reads false until it is set.
     */
    var dataCached: Boolean
        get() = sp.getBoolean(DATA_CACHED_KEY, false)
        set(value) {
            sp.edit().putBoolean(DATA_CACHED_KEY, value).apply()
        }

    companion object {
        private const val DATA_CACHED_KEY = "data_cached"

        private const val DOWNLOAD_TIMEOUT = 3L // in seconds

        /**
         * Runs the given lambda on the value; the merged Rx adapters of this package call it.
         */
        @JvmStatic
        fun runCacheDataCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Runs the given lambda on the value; the merged Rx adapters of this package call it.
         */
        @JvmStatic
        fun testPredicate(function: Function1<Any?, Any?>, value: Any?): Boolean = function.invoke(value) as Boolean
    }
}
