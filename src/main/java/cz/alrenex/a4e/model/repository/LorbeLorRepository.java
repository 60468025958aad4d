/*
 * Contract for one observable stream of LorbeLorData values.
 */
package cz.alrenex.a4e.model.repository;

public interface LorbeLorRepository {
    io.reactivex.Observable<LorbeLorData> observe();
}
