/*
 * Persists the chosen language in SharedPreferences and replays the latest choice through a
 * BehaviorSubject. When no choice is stored, it watches the language list and picks a language on
 * its own; an empty list publishes an empty value instead. store() publishes the replaced language
 * on a separate subject, stops the automatic pick and writes the new choice.
 */
package cz.alrenex.a4e.model.repository

import android.content.SharedPreferences
import ui.LocaleHandler
import app.ui.OptionalValue
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class ChosenLanguageRepositoryImpl(
    languagesRepository: LanguagesRepository,
    private val sp: SharedPreferences,
    private val localeProvider: LocaleHandler
) : ChosenLanguageRepository {

    private val chosenLanguageSubject = BehaviorSubject.create<OptionalValue<String>>()
    private val previousChosenLanguageSubject = BehaviorSubject.create<String>()
    /**
     * Assigned only when no choice was stored at construction; store() disposes it.
     */
    private var chooseLanguageDisposable: Disposable? = null

    init {
        if (sp.contains(CHOSEN_LANGUAGE)) {
            val chosenLanguage = sp.getString(CHOSEN_LANGUAGE, null)!!
            chosenLanguageSubject.onNext(OptionalValue(chosenLanguage))
        } else {
            val languagesObservable = languagesRepository.observeCollection()
            chooseLanguageDisposable = languagesObservable.subscribe { languages ->
                if (languages.isNotEmpty()) {
                    val languageKeyInSystem = localeProvider.locale.language
                    // For example, if the system language is "cs" and the list is [en, de marked
                    // default], the pick is de because cs is absent; if nothing were marked
                    // default, the pick would be en.
                    when {
                        languages.any { it.id == languageKeyInSystem } -> store(
                            languageKeyInSystem
                        )
                        languages.any { it.default == true } -> store(
                            languages.first { it.default == true }.id
                        )
                        languages.any { it.id == DEFAULT_LANGUAGE } -> store(DEFAULT_LANGUAGE)
                        else -> store(languages.first().id)
                    }
                } else chosenLanguageSubject.onNext(OptionalValue.EMPTY.empty())
            }
        }
    }

    override fun store(language: String) {
        // The old value is read before the write below, so the second subject gets the language
        // being replaced; the first store emits nothing there.
        sp.getString(CHOSEN_LANGUAGE, null)?.let {
            previousChosenLanguageSubject.onNext(it)
        }
        // Ends the automatic pick so that a later emission of the language list cannot override
        // this choice.
        chooseLanguageDisposable?.dispose()
        sp.edit().putString(CHOSEN_LANGUAGE, language).apply()
        chosenLanguageSubject.onNext(OptionalValue(language))
    }

    override fun observeChosenLanguage(): Observable<OptionalValue<String>> = chosenLanguageSubject

    override fun observePreviouslyChosenLanguage(): Observable<String> = previousChosenLanguageSubject

    companion object {
        const val CHOSEN_LANGUAGE = "chosen_language"
        const val DEFAULT_LANGUAGE = "en"

        /**
         * Runs the given lambda on the value; the merged Rx adapters of this package call it.
         */
        @JvmStatic
        fun accept(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}
