package cz.alrenex.a4e.model.repository;

public interface VenueDetailRepository {

    /**
     * Stream of detail data for the venue that an implementation is bound to.
     */
    public eg.n_2<cz.alrenex.a4e.model.repository.VenueDetailData> observe();
}
