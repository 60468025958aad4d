/*
 * A Kotlin function, reachable through INSTANCE, that takes a Partners object and returns its
 * getValue result; the null check rejects a null argument before getValue is called.
 */
package partners;

import cz.alrenex.a4e.model.Partners;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PartnersValueMapper extends Lambda implements Function1 {
    public static final PartnersValueMapper INSTANCE = new PartnersValueMapper();

    public PartnersValueMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Partners partners = (Partners) value;
        Intrinsics.checkNotNullParameter(partners, "it");
        return partners.getValue();
    }
}
