package cz.alrenex.a4e.model.repository;

/**
 * Represents repository that is used for storing Locale preference.
 */
public interface ChosenLanguageRepository {

  /**
   * The current choice comes wrapped, while the previous choice is emitted as a bare string.
   */
  eg.n_2<gf.v_2<String>> observeChosenLanguage();

  eg.n_2<String> observePreviouslyChosenLanguage();

  /**
   * Store locale preference.
   */
  void store(String languageCode);
}
