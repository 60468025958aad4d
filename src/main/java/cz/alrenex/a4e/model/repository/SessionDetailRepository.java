package cz.alrenex.a4e.model.repository;

import eg.n_2;

/**
 * Source of detail data for a single session.
 */
public interface SessionDetailRepository {

    n_2<SessionDetailData> observe();
}
