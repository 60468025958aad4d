package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.UserProgram;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Selects the liked session ids from a UserProgram. A single shared INSTANCE is enough because it
 * keeps no state.
 */
final class SessionDataProviderImpl$observeMyProgram$1 extends kotlin.jvm.internal.Lambda<List<? extends String>> implements Function1<UserProgram, List<? extends String>> {
    public static final SessionDataProviderImpl$observeMyProgram$1 INSTANCE = new SessionDataProviderImpl$observeMyProgram$1();

    public SessionDataProviderImpl$observeMyProgram$1() {
        super(1);
    }

    @Override
    public final List<String> invoke(UserProgram userProgram) {
        // Null check on the argument before its ids are read.
        Intrinsics.checkNotNullParameter(userProgram, "it");
        return userProgram.getLikedSessionsIds();
    }
}
