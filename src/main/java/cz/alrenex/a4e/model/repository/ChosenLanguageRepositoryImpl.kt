package cz.alrenex.a4e.model.repository

import android.content.SharedPreferences
import common.LocaleProvider
import app.ui.OptionalValue
import dh.a_2
import eg.n_2
import extensions.safeDispose
import hg.b_2

class ChosenLanguageRepositoryImpl(
    languagesRepository: LanguagesRepository,
    private val sp: SharedPreferences,
    private val localeProvider: LocaleProvider
) : ChosenLanguageRepository {

    private val chosenLanguageSubject = a_2<OptionalValue<String>>()
    private val previousChosenLanguageSubject = a_2<String>()
    private var chooseLanguageDisposable: b_2? = null

    init {
        if (sp.contains(CHOSEN_LANGUAGE)) {
            // contains() was true, so the key exists, which is why the value is asserted non-null.
            val chosenLanguage = sp.getString(CHOSEN_LANGUAGE, null)!!
            chosenLanguageSubject.onNext(OptionalValue(chosenLanguage))
        } else {
            val languagesObservable = languagesRepository.observeCollection()
            // The subscription is kept so store() can dispose it. Auto-selection therefore runs
            // only until the first store. An empty collection emits EMPTY instead.
            chooseLanguageDisposable = languagesObservable.subscribe { languages ->
                if (languages.isNotEmpty()) {
                    val languageKeyInSystem = localeProvider.locale.language
                    // Priority is the system locale language, then the language flagged default,
                    // then DEFAULT_LANGUAGE, then the first in the list.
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
                } else chosenLanguageSubject.onNext(OptionalValue.EMPTY)
            }
        }
    }

    override fun store(language: String) {
        // The previous value is emitted only when one was stored. The first store emits nothing
        // here.
        sp.getString(CHOSEN_LANGUAGE, null)?.let {
            previousChosenLanguageSubject.onNext(it)
        }
        // Stops the automatic selection from init, so later collection emissions never override an
        // explicit store().
        chooseLanguageDisposable.safeDispose()
        sp.edit().putString(CHOSEN_LANGUAGE, language).apply()
        chosenLanguageSubject.onNext(OptionalValue(language))
    }

    override fun observeChosenLanguage(): n_2<OptionalValue<String>> = chosenLanguageSubject

    override fun observePreviouslyChosenLanguage(): n_2<String> = previousChosenLanguageSubject

    companion object {
        const val CHOSEN_LANGUAGE = "chosen_language"
        const val DEFAULT_LANGUAGE = "en"
    }
}
