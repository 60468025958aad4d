/*
 * Predicate for a stream of optional language values that lets through only values that hold a
 * language. The shared INSTANCE keeps no state, so one object serves every caller.
 */
package cz.alrenex.a4e.model.repository;

import app.ui.OptionalValue;

import kotlin.jvm.internal.Intrinsics;

final class IsLanguagePresent extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<OptionalValue<String>, Boolean> {
    public static final IsLanguagePresent INSTANCE = new IsLanguagePresent();

    public IsLanguagePresent() {
        super(1);
    }

    @Override
    public final Boolean invoke(OptionalValue<String> optionalValue) {
        Intrinsics.checkNotNullParameter(optionalValue, "it");
        return optionalValue.isPresent();
    }
}
