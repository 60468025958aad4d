package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Performer;

import d7.s8_2;

import java.util.List;

public interface PerformersRepository extends CollectionRepository<Performer>, SearchableRepository<Performer> {
    /**
     * Static forms of the default methods. search passes this repository to SearchableRepository's
     * default search.
     */
    public final class DefaultImpls {
        public static eg.w_2<List<SearchResult>> search(PerformersRepository performersRepository, String query) {
            s8_2.h(query, "query");
            return SearchableRepository.DefaultImpls.search(performersRepository, query);
        }
    }
}
