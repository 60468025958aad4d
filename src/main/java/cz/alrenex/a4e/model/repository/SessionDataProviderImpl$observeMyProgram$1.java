package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.UserProgram;

import d7.s8_2;

import java.util.List;

import rh.l_2;

/**
 * Selects the liked session ids from a UserProgram. A single shared INSTANCE is enough because it
 * keeps no state.
 */
final class SessionDataProviderImpl$observeMyProgram$1 extends sh.k_2<List<? extends String>> implements l_2<UserProgram, List<? extends String>> {
    public static final SessionDataProviderImpl$observeMyProgram$1 INSTANCE = new SessionDataProviderImpl$observeMyProgram$1();

    public SessionDataProviderImpl$observeMyProgram$1() {
        super(1);
    }

    @Override
    public final List<String> invoke(UserProgram userProgram) {
        // Null check on the argument before its ids are read.
        s8_2.h(userProgram, "it");
        return userProgram.getLikedSessionsIds();
    }
}
