/*
 * Singleton function that reads the language string out of an OptionalValue; it is applied after
 * LanguagePresentPredicate has dropped empty values.
 */
package cz.alrenex.a4e.model.repository;

final class LanguageValueFunction extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function1<app.ui.OptionalValue<String>, String> {
    public static final LanguageValueFunction INSTANCE = new LanguageValueFunction();

    @Override
    public final String invoke(app.ui.OptionalValue<String> it) {
        return it.value;
    }

    public LanguageValueFunction() {
        super(1);
    }
}
