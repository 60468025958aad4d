/*
 * Singleton predicate that is true when an OptionalValue of a language string holds a value;
 * LanguageDependentRepositoryImpl filters chosen-language emissions with it.
 */
package cz.alrenex.a4e.model.repository;

final class LanguagePresentPredicate extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<app.ui.OptionalValue<String>, Boolean> {
    public static final LanguagePresentPredicate INSTANCE = new LanguagePresentPredicate();

    @Override
    public final Boolean invoke(app.ui.OptionalValue<String> it) {
        return it.isPresent();
    }

    public LanguagePresentPredicate() {
        super(1);
    }
}
