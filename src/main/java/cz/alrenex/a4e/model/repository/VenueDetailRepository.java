/*
 * Declares one observable stream of VenueDetailData for subscribers.
 */
package cz.alrenex.a4e.model.repository;

public interface VenueDetailRepository {

    public io.reactivex.Observable<cz.alrenex.a4e.model.repository.VenueDetailData> observe();
}
