package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Venue;

import d7.s8_2;

import java.util.List;

public interface VenuesRepository extends CollectionRepository<Venue>, SearchableRepository<Venue> {

    public static final class DefaultImpls {
        /**
         * Search is delegated to the shared SearchableRepository default, with this repository
         * passed in.
         */
        public static eg.w_2<List<SearchResult>> search(VenuesRepository venuesRepository, String query) {
            s8_2.h(query, "query");
            return SearchableRepository.DefaultImpls.search(venuesRepository, query);
        }
    }
}
