package cz.alrenex.a4e.model.repository

import android.content.SharedPreferences
import ch.a_2
import app.ui.OptionalValue
import common.putBoolean
import eg.b_2
import eg.n_2
import og.c_2
import og.h_2
import tg.k_2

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
    fun cacheData(): b_2 {
        val reposObservables = collectionRepositories.map { repo ->
            repo.observeCollection().firstOrError()
        }

        return h_2(
            c_2(
                k_2(reposObservables) {
                    // the values are ignored, only completion matters
                }
            ),
            a_2.a
        )
    }

    /**
     * @return we're sure that there's always a chosen language set
     */
    fun observeChosenLanguage(): n_2<OptionalValue<String>> =
        chosenLanguageRepository.observeChosenLanguage()
            .skipWhile { !it.hasData }

    /**
     * Persisted in SharedPreferences. It reads false until it is set.
     */
    var dataCached: Boolean
        get() = sp.getBoolean(DATA_CACHED_KEY, false)
        set(value) {
            sp.putBoolean(DATA_CACHED_KEY, value)
        }

    companion object {
        private const val DATA_CACHED_KEY = "data_cached"

        private const val DOWNLOAD_TIMEOUT = 3L // in seconds
    }
}
