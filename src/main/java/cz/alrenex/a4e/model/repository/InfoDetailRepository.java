package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Info;

/**
 * Repository giving information about info items.
 */
public interface InfoDetailRepository {

    /**
     * Observes the {@link Info}.
     */
    io.reactivex.Observable<Info> observe();
}
