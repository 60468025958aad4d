package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Language;

import d7.s8_2;

import java.util.List;

/**
 * Returns true for an empty language list, so skipWhile drops empty lists until languages arrive.
 */
final class SessionsRepositoryImpl$updateLikeCount$1 extends sh.k_2 implements rh.l_2 {
    public static final SessionsRepositoryImpl$updateLikeCount$1 INSTANCE = new SessionsRepositoryImpl$updateLikeCount$1();

    public final Boolean invoke(List<Language> it) {
        s8_2.h(it, "it");
        return it.isEmpty();
    }

    @Override
    public Object invoke(Object languages) {
        return invoke((List) languages);
    }

    public SessionsRepositoryImpl$updateLikeCount$1() {
        super(1);
    }
}
