package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Language;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Returns true for an empty language list, so skipWhile drops empty lists until languages arrive.
 */
final class SessionsRepositoryImpl$updateLikeCount$1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SessionsRepositoryImpl$updateLikeCount$1 INSTANCE = new SessionsRepositoryImpl$updateLikeCount$1();

    public final Boolean invoke(List<Language> it) {
        Intrinsics.checkNotNullParameter(it, "it");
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
