/*
 * Declares session storage, offering collection and search access from its parent interfaces plus
 * like count changes keyed by session id; DefaultImpls.search rejects a null query and then
 * forwards to SearchableRepository's default search.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Session;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import java.util.List;

public interface SessionsRepository
    extends CollectionRepository<Session>, SearchableRepository<Session> {

    void incrementLikeCount(String sessionId);

    void decrementLikeCount(String sessionId);

    public static final class DefaultImpls {
        public static Single<List<SearchResult>> search(SessionsRepository sessionsRepository, String str) {
            Intrinsics.checkNotNullParameter(str, "query");
            return SearchableRepository.DefaultImpls.search(sessionsRepository, str);
        }
    }
}
