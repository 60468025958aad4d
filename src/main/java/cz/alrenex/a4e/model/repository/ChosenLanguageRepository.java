package cz.alrenex.a4e.model.repository;

/**
 * Represents repository that is used for storing Locale preference.
 */
public interface ChosenLanguageRepository {

  /**
   * The current choice comes wrapped, while the previous choice is emitted as a bare string.
   */
  io.reactivex.Observable<app.ui.OptionalValue<String>> observeChosenLanguage();

  io.reactivex.Observable<String> observePreviouslyChosenLanguage();

  /**
   * Store locale preference.
   */
  void store(String languageCode);
}
