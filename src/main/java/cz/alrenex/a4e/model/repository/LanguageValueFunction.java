package cz.alrenex.a4e.model.repository;

/**
 * Reads the language string; only reached after LanguagePresentPredicate has passed.
 */
final class LanguageValueFunction extends sh.k_2<String> implements rh.l_2<gf.v_2<String>, String> {
    public static final LanguageValueFunction INSTANCE = new LanguageValueFunction();

    @Override
    public final String invoke(gf.v_2<String> it) {
        return it.a;
    }

    public LanguageValueFunction() {
        super(1);
    }
}
