/*
 * Streams session data from a program repository, picked either by a predicate over sessions,
 * which accepts all by default, or from a given list.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Session
import cz.alrenex.a4e.model.SessionData
import io.reactivex.Observable

interface SessionDataProvider {
    fun observeSessionData(
        repository: ProgramRepository,
        predicate: (Session) -> Boolean = { true }
    ): Observable<List<SessionData>>

    fun observeSessionData(
        repository: ProgramRepository,
        sessions: List<Session>
    ): Observable<List<SessionData>>
}
