package cz.alrenex.a4e.model.repository;

import app.ui.OptionalValue;

import d7.s8_2;

/**
 * Filter predicate that passes only present language values, so the next step can read the value.
 */
final class IsLanguagePresent extends sh.k_2<Boolean> implements rh.l_2<OptionalValue<String>, Boolean> {
    public static final IsLanguagePresent INSTANCE = new IsLanguagePresent();

    public IsLanguagePresent() {
        super(1);
    }

    @Override
    public final Boolean invoke(OptionalValue<String> optionalValue) {
        s8_2.h(optionalValue, "it");
        return optionalValue.isPresent();
    }
}
