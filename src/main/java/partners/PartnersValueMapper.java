package partners;

import cz.alrenex.a4e.model.Partners;

import checks.NullChecks;

import functions.UnaryFunction;

import lambdas.BaseLambda;

/**
 * Shared stateless function that maps a Partners object to its value. The 1 passed to the base is
 * the arity.
 */
public final class PartnersValueMapper extends BaseLambda implements UnaryFunction {
    public static final PartnersValueMapper INSTANCE = new PartnersValueMapper();

    public PartnersValueMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // Any non-Partners argument fails here with a ClassCastException. A null argument passes
        // the cast and reaches the check below.
        Partners partners = (Partners) value;
        NullChecks.checkParameter(partners, "it");
        return partners.getValue();
    }
}
