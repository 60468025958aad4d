/*
 * Maps an optional language value to the string it holds. In PartnersRepositoryImpl.getPartners it
 * runs right after the IsLanguagePresent filter, so it only reads values that are present.
 */
package cz.alrenex.a4e.model.repository;

import app.ui.OptionalValue;

import kotlin.jvm.internal.Intrinsics;

final class LanguageValueSelector extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function1<OptionalValue<String>, String> {
    public static final LanguageValueSelector INSTANCE = new LanguageValueSelector();

    public LanguageValueSelector() {
        super(1);
    }

    @Override
    public final String invoke(OptionalValue<String> optionalValue) {
        Intrinsics.checkNotNullParameter(optionalValue, "it");
        return optionalValue.value;
    }
}
