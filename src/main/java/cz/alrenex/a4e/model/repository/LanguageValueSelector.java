package cz.alrenex.a4e.model.repository;

import app.ui.OptionalValue;

import d7.s8_2;

/**
 * Unwraps the chosen language. It runs only after IsLanguagePresent, so the value is present.
 */
final class LanguageValueSelector extends sh.k_2<String> implements rh.l_2<OptionalValue<String>, String> {
    public static final LanguageValueSelector INSTANCE = new LanguageValueSelector();

    public LanguageValueSelector() {
        super(1);
    }

    @Override
    public final String invoke(OptionalValue<String> optionalValue) {
        s8_2.h(optionalValue, "it");
        return optionalValue.value;
    }
}
