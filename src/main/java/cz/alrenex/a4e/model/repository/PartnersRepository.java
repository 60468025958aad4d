/*
 * Exposes partners data as an Observable of Partners.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Partners;

public interface PartnersRepository {
    io.reactivex.Observable<Partners> getPartners();
}
