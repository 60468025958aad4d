/*
 * Contract for observing the detail data of a single session.
 */
package cz.alrenex.a4e.model.repository;

import io.reactivex.Observable;

public interface SessionDetailRepository {

    Observable<SessionDetailData> observe();
}
