package cz.alrenex.a4e.model.repository;

/**
 * Filter check that runs before LanguageValueFunction reads the language out.
 */
final class LanguagePresentPredicate extends sh.k_2<Boolean> implements rh.l_2<gf.v_2<String>, Boolean> {
    public static final LanguagePresentPredicate INSTANCE = new LanguagePresentPredicate();

    @Override
    public final Boolean invoke(gf.v_2<String> it) {
        return it.a();
    }

    public LanguagePresentPredicate() {
        super(1);
    }
}
